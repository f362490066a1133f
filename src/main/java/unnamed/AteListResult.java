/*
 * Binds ResultHolder2's value type to a list of EuiccActionRecord entries.
 */
package unnamed;

import java.util.List;

public class AteListResult extends ResultHolder2<List<EuiccActionRecord>>
{
}
