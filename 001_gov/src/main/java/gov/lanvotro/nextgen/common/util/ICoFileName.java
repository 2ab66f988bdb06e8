package gov.lanvotro.nextgen.common.util;

import java.io.File;
import java.util.Map;

/**
 * <p>Title: ICoFileName.java*</p>
 * <p>Description: An interface for generating unique file names.</p>
 */
  public interface ICoFileName{

    /**
     * getUniqueFileName
     * @param inProgramCode -- program code associated with the case
     * @param inDocId -- template id associated with the case
     * @return String -- unique file name
     */
    String getUniqueFileName(String inProgramCode,String inDocId);
    /**
     * getUniqueFile
     * @param inProgramCode -- program code associated with the case
     * @param inDocId -- template id associated with the case
     * @return File object containing the macro template file
     */
    File getUniqueFile(String inProgramCode,String inDocId);
    
    /**
     * Implementations must use this exact name, getFileProperites, to satisfy the interface. The
     * raw Map return leaves key and value types unchecked.
     */
    Map getFileProperites();
}
