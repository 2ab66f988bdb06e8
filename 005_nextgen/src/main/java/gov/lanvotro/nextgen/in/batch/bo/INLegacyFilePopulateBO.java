package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.InLegacyFileMergeCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.util.List;

/**
 * This Interface declaring the method needs to be implement in the business
 * object layer.
 * 
 * @see INLegacyFilePopulateBOImpl
 */
public interface INLegacyFilePopulateBO {
   
	/**
	 * Takes and returns Object, so the caller must cast, and a wrong input type shows up only when
	 * the program runs.
	 */
	public Object processItem(Object objInLegacyFilePopulateInput, String filename)throws ApplicationException, FrameworkException;
    /**
     * This method is responsible to populate list as well as database with records is it does not preset.
     * @param listInMergeFile
     * @throws ApplicationException 
     * @throws FrameworkException 
     */
    public void write(List<InLegacyFileMergeCargo> listInMergeFile) throws ApplicationException, FrameworkException;

	/**
	 * Takes the same filename argument as processItem.
	 */
	public void deleteAll(String filename) throws ApplicationException, FrameworkException;
}
