package gov.lanvotro.nextgen.framework.batch.bo;

import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;

/**
 * Builds the physical names of batch data files:
 * {@code <env>/<first two letters of the job id, lower case>/<folder>/<jobId>.<file name>-<MM-dd-yyyy>.run<n>},
 * where the folder follows the last three letters of the file name (Dat data, Rpt report, Srt
 * sort, Tmp temp, Prt print, Spl split, Mrg merge, Lgy legacy; any other: data) and the
 * separator is the one of the operating system.
 */
public class FwFileAssembler {

    /**
     * The name of a file that a run (of aJobId, as-of date aAsOfDate MM-dd-yyyy, run aRunNum)
     * wrote and this job reads.
     */
    public String getInputFileName(String aJobId, String aFileName, String aAsOfDate, String aEnv, int aRunNum) {
        return assemble(aJobId, aFileName, aAsOfDate, aEnv, aRunNum);
    }

    /**
     * The name of a file that run aRunNum of aJobId writes for as-of date aAsOfDate (MM-dd-yyyy).
     * Callers pass false for the flag, the only form the name takes.
     */
    public String getOutputFileNames(String aJobId, String aFileName, boolean aFlag, int aRunNum, String aAsOfDate,
            String aEnv) {
        return assemble(aJobId, aFileName, aAsOfDate, aEnv, aRunNum);
    }

    private String assemble(String aJobId, String aFileName, String aAsOfDate, String aEnv, int aRunNum) {
        String separator = GenericBatchController.operatingSystem.equalsIgnoreCase("WINDOWS") ? "\\" : "/";
        return aEnv + separator + aJobId.substring(0, 2).toLowerCase() + separator + folder(aFileName) + separator
                + aJobId + "." + aFileName + "-" + aAsOfDate + ".run" + aRunNum;
    }

    private String folder(String aFileName) {
        String type = aFileName.length() < 3 ? "" : aFileName.substring(aFileName.length() - 3);
        switch (type) {
            case "Rpt":
                return "report";
            case "Srt":
                return "sort";
            case "Tmp":
                return "temp";
            case "Prt":
                return "print";
            case "Spl":
                return "split";
            case "Mrg":
                return "merge";
            case "Lgy":
                return "legacy";
            default:
                return "data";
        }
    }
}
