/*
 * AutoCloseable base whose prepare and close do nothing.
 */
package unnamed;

import java.io.IOException;

public class Resource implements AutoCloseable
{
    public void prepare()
        throws IOException
    {

    }

    @Override
    public void close()
    {

    }
}
