package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NameTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

/**
 * This class is used to assemble the data 
 * required for generating the program referral notice
 *
 */

public class NCH022Assembler extends DCAssembler implements
		CoBaseAssembler {

	/**
	 * The declared return type is Object, but the value returned is always a ChimesCorrespondence.
	 */
	@Override
	public Object getChimesCorrespondence(
			COCorrespondence locCoCorrespondenceCargo)
			throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		// The metadata is built for template code CO-SNAP-200.
		MetaData locMetaData = CONoticeUtility.getMetaData(locCoCorrespondenceCargo,"CO-SNAP-200");
		chimesCorrespondence.setMetaData(locMetaData);
		NoticeData locNoticeData = new NoticeData();
		
		// retrieve the manual data values stored for this request
		Object[] vCoManualDataValuesCargoListArr = null;
    	// When no manual data values exist, the exception is only logged. The notice is produced
    	// without an enrollment date or referred individuals.
    	try {
			vCoManualDataValuesCargoListArr = coDAOServices.getVCoManualDataValues(
					locCoCorrespondenceCargo.getCoReqSeq());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException",e);
		}
		//iterate through the values and collect the enrollment date
		//and the referred individuals
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		String strFieldValue = null;
		String strFieldName = null;
		//populate values from vCoManualDataValuesCargoListArr into vCoManualDataValuesCargo
		if(null!=vCoManualDataValuesCargoListArr
				&&vCoManualDataValuesCargoListArr.length>0){
			for (int i = 0; i < vCoManualDataValuesCargoListArr.length; i++) {
				vCoManualDataValuesCargo = (VCoManualDataValuesCargo)
					vCoManualDataValuesCargoListArr[i];
				strFieldValue = vCoManualDataValuesCargo.getFieldContent();
				strFieldName = vCoManualDataValuesCargo.getFieldName();
				// Rows with a null field name are skipped. This guard keeps the equals calls below
				// from being invoked on null.
				if (strFieldName != null) {
					//add the enrollment date to the data
					if (strFieldName.equals ("EnrollmentDate")) {
						// A null enrollment value leaves the date unset. An unparseable one is
						// logged and also leaves it unset.
						if (strFieldValue != null) {
							try {
								// The date is parsed and formatted again, so the notice shows the
								// DateFormatter output format.
								Date enrollmentDate = DateFormatter.getDateFromString(strFieldValue);
								String strEnrollmentDate = DateFormatter.dateToString(enrollmentDate);
								locNoticeData.setEnrollmentDate(strEnrollmentDate);
							}
							catch (ParseException e) {
								CoDebugger.debugException("Error parsing exception",e);
							}
						}
					}
					
					//add the indv list to a list which will be displayed in notice
					NameTable locNameTable = new NameTable();
					// The whole field content is added as a single name entry. It is not split
					// into separate names here.
					if (strFieldName.equals("ReferredIndividualList"))
					{
						List<String> indvNameList = locNameTable.getName();
						indvNameList.add(strFieldValue);
						locNoticeData.setReferredIndividualTable(locNameTable);
					}					
				}				
			}
		}
		
		//set the notice information
		chimesCorrespondence.setNoticeData(locNoticeData);
		return chimesCorrespondence;
	}
	
}
