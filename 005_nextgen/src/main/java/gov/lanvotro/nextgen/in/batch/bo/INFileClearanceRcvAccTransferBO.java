package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.in.batch.vo.INFileClearanceRcvAccTransferInput;
import gov.lanvotro.nextgen.in.batch.vo.INFileClearanceRcvAccTransferOutput;

import java.util.List;

/**
 * Reads app ids, builds input records from delimited content, processes each one and writes the
 * outputs. Every method declares plain Exception, so callers must handle any checked exception.
 * createiNFileClearanceRcvAccTransferInputList takes the separator as a String parameter.
 */
public interface INFileClearanceRcvAccTransferBO {

	/**
	 * Reterive list of AppId.
	 * 
	 * @return {@link List} of {@link String}
	 * @throws Exception
	 */
	public List<String> getListOfAppId() throws Exception;

	/**
	 * Processes a single {@link INFileClearanceRcvAccTransferInput} record.
	 * 
	 * @param corp
	 *            input record
	 * @param firm
	 * @param socialSecurityNumber
	 * @return {@link INFileClearanceRcvAccTransferOutput}
	 * @throws Exception
	 */
	public INFileClearanceRcvAccTransferOutput processRecord(INFileClearanceRcvAccTransferInput corp, String firm,
			String socialSecurityNumber) throws Exception;

	/**
	 * Write method for the processed output records.
	 * 
	 * @param output
	 *            - {@link List} of
	 *            {@link INFileClearanceRcvAccTransferOutput}.
	 */
	public void write(List<INFileClearanceRcvAccTransferOutput> output) throws Exception;

	/**
	 * Creates {@link INFileClearanceRcvAccTransferInput} from delimeter file
	 * contents.
	 * 
	 * @param countrecord
	 *            - Record count.
	 * @param refValue
	 *            - Data record.
	 * @param separatorA
	 *            - values separated by characters
	 * @param filenamedate
	 *            - date used in the file name.
	 * @return List of {@link INFileClearanceRcvAccTransferInput}.
	 * @throws Exception
	 */
	public List<INFileClearanceRcvAccTransferInput> createiNFileClearanceRcvAccTransferInputList(int countrecord,
			String refValue, String separatorA, String filenamedate) throws Exception;

}
