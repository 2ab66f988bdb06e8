package gov.lanvotro.nextgen.business.rules.pe;

import gov.lanvotro.nextgen.business.rules.eg.EgDataReader;
import gov.lanvotro.nextgen.business.rules.eg.IndividualIdInfo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Reads a case's individual cargos and keeps their ids as a comma-separated string for the writer.
 */
public class PreEdgReader {

	private IndividualIdInfo indvInfo;

	private long caseNum;

	private Timestamp tsMinEDMDt = null;
	private Timestamp tsMaxEDMDt = null;
	private Connection conn = null;
	
	private String indvList = null;

	/**
	 * For ids 101, 205 and 37 this gives "101,205,37", with no trailing comma. Error 3005 is
	 * raised whenever the case individual array is empty.
	 */
	private String createIndvList(IndividualIdInfo indvIdInfo) throws GenericValidationException {
		
		StringBuffer sb = new StringBuffer();
	
		DcCaseIndividualCargo[] caseIndvCargo = indvIdInfo.getCaseIndvCargo();
		indvList = null;
	
		if (caseIndvCargo.length >0) {
		
			for (int i = 0; i < caseIndvCargo.length; i++) {
			sb.append(caseIndvCargo[i].getIndvId());
			if (i < caseIndvCargo.length-1)
				sb.append(",");
			}
			
			indvList = sb.toString();
		}
	
		if (indvList == null) {
			ArrayList alError = new ArrayList();
			ArrayList alPlaces = new ArrayList();
			StringBuffer sb1 = new StringBuffer("|Case Individual");
			alError.add("3005");
			alPlaces.add(sb1.toString());
			throw new GenericValidationException(alError, alPlaces);
		}
		
		return indvList;	
	}

	/**
	 * This method returns a comma separated string with 
	 * individual id as delimited values 
	 * 
	 * @return String
	 */
	public String getIndvList()
	{
		return indvList;
	}


	public IndividualIdInfo readIndividualInfo(EgDataReader edr) throws EDBCException,
			GenericValidationException {

		// This replaces the holder created in setPreEdgReaderInfo.
		indvInfo = new IndividualIdInfo();
		indvInfo.setIndvCargo(edr.getDcIndvCargo());
		indvInfo.setCaseIndvCargo(edr.getDcCaseIndividualCargo());
		indvInfo.setDemographicsCargo(edr.getDcDemographicsCargo());
		indvInfo.setIndvLivingArngmntsCargo(edr.getDcIndvLivingArngmntsCargo());
		indvInfo.setMciCargo(edr.getEdMciCargo());
		indvInfo.setDcCaseProgramIndv(edr.getDcCaseProgramIndvCargo());
		
		indvInfo.setIndvLivingArngmntsCargo(edr.getDcIndvLivingArngmntsCargo());
		
		// create individual id list as a comma delimited string
		createIndvList(indvInfo);

		return indvInfo;
	}

	/**
	 * @param caseNum
	 *            case number
	 * @param tsDates
	 *            the minimum and maximum dates for eligibility
	 *            determination
	 */
	public void setPreEdgReaderInfo(long caseNum, Timestamp[] tsDates, Connection conn) {
		
		indvInfo = new IndividualIdInfo();
		this.caseNum = caseNum;
		// The array must have at least two elements. The timestamps are copied, so later changes
		// to the caller's objects do not reach this reader.
		tsMinEDMDt = tsDates[0] != null ? new Timestamp(tsDates[0].getTime()) : null;		
		tsMaxEDMDt = tsDates[1] != null ? new Timestamp(tsDates[1].getTime()) : null;		
		this.conn = conn;
	}
}
