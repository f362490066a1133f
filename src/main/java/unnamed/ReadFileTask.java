/*
 * Parses a slice of a file and reports the outcome as a status. doInBackground hands the request's
 * offsets, reader and skipHeader flag to FileParser and returns any exception rather than
 * throwing. onResult keeps that exception and sets status 3, or sets status 2 when it is null.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class ReadFileTask extends AsyncTaskSidecar {
    public Exception exception;

    @Override
    protected final Object doInBackground(
            Object o) {
        Exception e;
        ReadFileRequest readFileRequest = (ReadFileRequest) o;
        try {
            try (BufferedReader reader = new BufferedReader(new FileReader(readFileRequest.file))) {
                FileParser.parseFile(readFileRequest.startOffset, readFileRequest.endOffset, reader, readFileRequest.skipHeader);
            } catch (IOException e1) {
                Logger.getInstance().error("IOException: ", e1);
                // Rethrown after logging so the outer catch returns it like any other exception.
                throw e1;
            }
            e = null;
        } catch (Exception e2) {
            e = e2;
        }
        return e;
    }

    @Override
    protected final void onResult(Object o) {
        Exception exception = (Exception) o;
        if (exception == null) {
            setStatus(2, 0);
            return;
        }
        this.exception = exception;
        setStatus(3, 0);
    }
}
