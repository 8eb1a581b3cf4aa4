/*
 * Implements m1.c_2 so that m() runs open() before anything else, once, under the instance lock.
 * The initialized flag is set only after open() returns, so if open() throws, the next m() call
 * runs it again.
 */
package app.db;

import java.io.File;

public final class OpenHelper implements m1.c_2 {
    public i1.a_2 delegate;
    public boolean initialized;

    /**
     * Throws IllegalStateException whatever file is passed; workingFile is never read.
     */
    public final void copyFromFile(File workingFile) {
        throw new IllegalStateException("copyFromAssetPath and copyFromFile == null!");
    }


    public final void open() {
        getDatabaseName();
        throw null;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        throw null;
    }

    @Override
    public final synchronized m1.b_2 m() {
        // The method is synchronized, so two threads cannot both see initialized as false and run
        // open() at the same time.
        if (!initialized) {
            open();
            initialized = true;
        }
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    @Override
    public final synchronized void close () {
        throw null;
    }
}
