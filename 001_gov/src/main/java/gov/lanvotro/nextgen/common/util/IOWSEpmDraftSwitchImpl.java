/*
 * Turns a file code and a draft switch into an EPM file name, resolved through OWSEPMList.
 */
package gov.lanvotro.nextgen.common.util;

public class IOWSEpmDraftSwitchImpl {
    OWSEPMList epmList = new OWSEPMList();
    public IOWSEpmDraftSwitchImpl() {
        super();
    }
    public String getEpmName(String fltFile, char draftSW)  {
        String EPM_FILE_NAME = null;
        // 'Y' with "X1" gives "BSX1.epm", 'N' gives "BRX1.epm", and any other switch passes null
        // to getEPM.
        if (draftSW=='Y') {
           EPM_FILE_NAME = "BS"+fltFile+".epm";
        } else if (draftSW=='N') {
            EPM_FILE_NAME = "BR"+fltFile+".epm";
        }
        EPM_FILE_NAME = epmList.getEPM(EPM_FILE_NAME);
        CoDebugger.debugInformation("EPM File Name For file*******"+EPM_FILE_NAME);
        return EPM_FILE_NAME;  
    }
}
