/*
 * Pairs a category with a sub-code and packs them into one int as (category << 24) + subCode; for
 * example (2, 10005) gives 33564437.
 */
package unnamed;

public final class ErrorCode {
    public final int category;
    public final int subCode;

    public ErrorCode(int category) {
        this(category, 0);
    }

    public ErrorCode(int category, int subCode) {
        this.category = category;
        this.subCode = subCode;
    }

    public ErrorCode(int category, byte[] data) {
        this.category = category;
        this.subCode = 0;
    }

    public final int toCode() {
        return (this.category << 24) + this.subCode;
    }
}
