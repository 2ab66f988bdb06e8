package gov.lanvotro.nextgen.in.batch.bo;

/**
 * The IN-SPLR-DLY-BO Interface
 *
 */
public interface InSPLRDDLYBO {

    /**
     * This method is for splitting the file
     *
     * @param inputFilePath
     */
    public void splitFile(String inputFilePath) throws Exception;

}
