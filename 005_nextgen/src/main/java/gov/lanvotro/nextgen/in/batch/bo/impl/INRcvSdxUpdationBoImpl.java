package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.InSdxCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxIneligSpouseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxSsnListCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.InSdxCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSdxIneligSpouseCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSdxPaymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSdxSsnListCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSdxUnearnedIncomeCollection;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.batch.util.FwBatchFile;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.in.batch.beanio.record.InSsaSdxTreasuryRecordInput;
import gov.lanvotro.nextgen.in.batch.beanio.record.InSsaSdxTreasuryRecordOutput;
import gov.lanvotro.nextgen.in.batch.bo.INRcvSdxUpdationBO;
import gov.lanvotro.nextgen.in.batch.vo.INRcvSdxUpdationOutput;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStream;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;

import javax.inject.Named;

import org.beanio.StreamFactory;

/**
 * This is a BO Implementation class for SDX Updates: the text file SdxUpdationDat (its first line the
 * header with the month, each further line an SDX record in the layout of the SDX treasury file)
 * is read; each record is mapped and checked as IN-RSDXT-MLY does and stored in IN_SDX with its
 * payment, unearned income, SSN list and ineligible spouse rows.
 */

@Named
public class INRcvSdxUpdationBoImpl implements INRcvSdxUpdationBO {
	
	
	/** The logical name of the input file in FW_BATCH_FILE_CONTROL. */
	private static final String INPUT_FILE = "SdxUpdationDat";

	/** The output file the job writes the records to (the job's filePath parameter). */
	private static final String OUTPUT_FILE = "SdxUpdationOutDat";

	/** The SDX record layout, the one of the SDX treasury file. */
	private static final String MAPPING_FILE = "beanio-mapping/IN-RSDXT-MLY-MAPPING.xml";

	private static final String SDX_STREAM = "inSsaSdxTreasuryStream";

	private static StreamFactory streamFactory;

	/**
	 * Opens the job's oldest SdxUpdationDat file of FW_BATCH_FILE_CONTROL not yet processed (status R).
	 * @param tbc GenericBatchController
	 * @return BufferedReader 
	 * @throws GenericException
	 */
	@Override
	public BufferedReader getInputFile(GenericBatchController tbc) throws GenericException {
		FwBatchFile file = tbc.getReceivedInputFileName(INPUT_FILE);
		try {
			return new BufferedReader(new FileReader(file.getPhysicalFileName()));
		} catch (Exception e) {
			throw new GenericException("Cannot open the SDX updation file " + file.getPhysicalFileName() + ": " + e.getMessage(), e);
		}
	}
	
	/**
	 * Maps one SDX record of the file (a record with SDX in its first four characters, or a blank line, gives null: not stored).
	 * @param inputLine String
	 * @param jobID String
	 * @param firstDay
	 * @return INRcvSdxUpdationOutput
	 */
	@Override
	public INRcvSdxUpdationOutput processInputLine(String inputLine, String jobID, Timestamp firstDay)throws Exception{
		if (inputLine == null || inputLine.trim().isEmpty() || inputLine.substring(0, Math.min(4, inputLine.length())).contains("SDX")) {
			return null;
		}
		InSsaSdxTreasuryRecordInput record = (InSsaSdxTreasuryRecordInput) getStreamFactory().createUnmarshaller(SDX_STREAM).unmarshal(inputLine);
		InSsaSdxTreasuryRecordOutput mapped = new INRcvSDXTreasuryBOImpl().mapDataToBeWrittenToDB(record, jobID, firstDay);
		INRcvSdxUpdationOutput output = new INRcvSdxUpdationOutput(0L, null, mapped.getInSdxCargo(),
				mapped.getPaymentCargoList().toArray(new InSdxPaymentCargo[0]),
				mapped.getSsnListCargoList().toArray(new InSdxSsnListCargo[0]),
				mapped.getUiCargoList().toArray(new InSdxUnearnedIncomeCargo[0]),
				mapped.getIneligSpouseCargoList().toArray(new InSdxIneligSpouseCargo[0]), null);
		output.setSdxRecordList(Collections.singletonList(inputLine));
		return output;
	}
	
	/**
	 * Stores each SDX record: IN_SDX, then its child rows under its SDX_SEQ_NUM.
	 * @param outputList List
	 * @throws GenericRunTimeException
	 * @throws GenericValidationException
	 */
	@Override
	public void write(List<INRcvSdxUpdationOutput> outputList)throws GenericRunTimeException,GenericValidationException {
		try {
			for (INRcvSdxUpdationOutput output : outputList) {
				InSdxCargo sdxCargo = output.getSdxCargo();
				InSdxCollection sdxColl = new InSdxCollection();
				sdxColl.add(sdxCargo);
				sdxColl.insert();
				output.setSeqNo(sdxCargo.getSdxSeqNum());
				InSdxPaymentCollection paymentColl = new InSdxPaymentCollection();
				for (InSdxPaymentCargo cargo : output.getSdxPaymentCargoAry()) {
					cargo.setSdxSeqNum(output.getSeqNo());
					paymentColl.add(cargo);
				}
				InSdxSsnListCollection ssnListColl = new InSdxSsnListCollection();
				for (InSdxSsnListCargo cargo : output.getSdxSsnListCargoAry()) {
					cargo.setSdxSeqNum(output.getSeqNo());
					ssnListColl.add(cargo);
				}
				InSdxUnearnedIncomeCollection uiColl = new InSdxUnearnedIncomeCollection();
				for (InSdxUnearnedIncomeCargo cargo : output.getSdxUnearnedIncomeCargoAry()) {
					cargo.setSdxSeqNum(output.getSeqNo());
					uiColl.add(cargo);
				}
				InSdxIneligSpouseCollection spouseColl = new InSdxIneligSpouseCollection();
				for (InSdxIneligSpouseCargo cargo : output.getSdxIneligSpouseCargoAry()) {
					cargo.setSdxSeqNum(output.getSeqNo());
					spouseColl.add(cargo);
				}
				paymentColl.insert();
				ssnListColl.insert();
				uiColl.insert();
				spouseColl.insert();
			}
		} catch (Exception e) {
			throw new GenericRunTimeException("Cannot store the SDX records: " + e.getMessage(), e);
		}
	}

	/**
	 * The output file of the job: <env>/<first two letters of the job>/data/<job>.SdxUpdationOutDat.
	 * @param jobID String
	 * @return String
	 * @throws Exception
	 */
	@Override
	public String genearateOutputFileName(String jobID)throws Exception {
		return GenericBatchController.getInstance().getEnv() + "/" + jobID.substring(0, 2).toLowerCase() + "/data/" + jobID + "." + OUTPUT_FILE;
	}

	private static synchronized StreamFactory getStreamFactory() throws Exception {
		if (streamFactory == null) {
			StreamFactory factory = StreamFactory.newInstance();
			try (InputStream in = INRcvSdxUpdationBoImpl.class.getClassLoader().getResourceAsStream(MAPPING_FILE)) {
				factory.load(in);
			}
			streamFactory = factory;
		}
		return streamFactory;
	}

}
