/*
 * Creates the crash_reports table from f_2.TABLE and makes its DAO on first call, once per
 * database, under the instance lock.
 */
package com.moloco.sdk.internal.error.crash.data.local;

public class CrashReportDb_Impl extends CrashReportDb {
    private e_2 dao;

    @Override
    protected String[] createStatements() {
        return new String[] {f_2.TABLE};
    }

    @Override
    public synchronized e_2 dao() {
        if (dao == null) {
            dao = new e_2(this);
        }
        return dao;
    }
}
