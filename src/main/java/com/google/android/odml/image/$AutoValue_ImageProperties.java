/*
 * Holds an image's format and storage type as two final ints, with equality, hashing and a string
 * form based only on those fields.
 */
package com.google.android.odml.image;

class $AutoValue_ImageProperties extends ImageProperties {

  public final int imageFormat;

  public final int storageType;

  public $AutoValue_ImageProperties(
      int imageFormat,
      int storageType) {
    this.imageFormat = imageFormat;
    this.storageType = storageType;
  }

  @Override
  public final int getImageFormat() {
    return imageFormat;
  }

  @Override
  public final int getStorageType() {
    return storageType;
  }

  @Override
  public final String toString() {
    return "ImageProperties{"
        + "imageFormat=" + imageFormat + ", "
        + "storageType=" + storageType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters, so any ImageProperties with the same two values counts as
    // equal, not just this class.
    if (o instanceof ImageProperties) {
      ImageProperties that = (ImageProperties) o;
      return imageFormat == that.getImageFormat()
          && storageType == that.getStorageType();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Multiplying by 1000003 before each XOR makes field order matter: format 1, storage 2 hashes
    // differently from format 2, storage 1.
    h$ *= 1000003;
    h$ ^= imageFormat;
    h$ *= 1000003;
    h$ ^= storageType;
    return h$;
  }

}
