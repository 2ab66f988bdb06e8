/*
 * Builds this notice's payload from only two parts: metadata from CONoticeUtility for the template
 * code, and optional additional comments from values keyed manually for the request.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;

/**
 * Assembler for Correspondence Notice - Long Term Care Subsidy
 * (T-NDHCC118)
 */
public class NDHCC118Assembler extends DCAssembler implements CoBaseAssembler 
{
		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * gov.lanvotro.nextgen.co.bo.CoBaseAssembler#getChimesCorrespondence(gov
		 * .state.nextgen.common.cargo.custom.COCorrespondence)
		 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(
			COCorrespondence coCorrespondence) throws CoException 
	{
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();

		// Logging Entry
		CoDebugger.debugInformation("start: NDHCC0118Assembler called for Long Term Care Subsidy ");

			// Populate Data for metaData
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,"T-NDHCC118");
		chimesCorrespondence.setMetaData(metaData);
		
		// Populate Data for Notice Data here
		NoticeData noticeData = new NoticeData();
			
			// Populate Comments
		Object[] vCoManualDataValuesCargoArr = null;
		// A NoDataFoundException is only logged, so the array stays null and the notice goes out
		// without a free-form table.
		try 
		{
					// To retrieve the manually entered data values for the comments
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException e) 
		{
			CoDebugger.debugException("NoDataFoundException", e);
		}
				
		setFreeFormTable(noticeData, vCoManualDataValuesCargoArr);

		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}

	private void setFreeFormTable(NoticeData noticeData,Object[] vCoManualDataValuesCargoArr) 
	{
		// Collects the comments into one TextTable, which is attached only after the first row
		// with field name CaseNotesText. Every array element must be a VCoManualDataValuesCargo,
		// or the cast throws ClassCastException.
		TextTable textTable = new TextTable();
		if (null != vCoManualDataValuesCargoArr&& vCoManualDataValuesCargoArr.length > 0) 
		{
			VCoManualDataValuesCargo vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
				for (int i = 0; i < vCoManualDataValuesCargoArr.length; i++)
				{
					vCoManualDataValuesCargo = (VCoManualDataValuesCargo) vCoManualDataValuesCargoArr[i];
					vCoManualDataValuesCargo.getFieldName();
					if ("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())) 
					{
						// Each matching row's note text is fetched by request sequence, sequence
						// number and field order number, formatted, and appended in array order.
						// Setting the table on later matches only reattaches the same object.
						textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(),vCoManualDataValuesCargo.getSeqNum(),vCoManualDataValuesCargo.getFieldOrderNum())));
						noticeData.setFreeformTable(textTable);
					}// End If
				}// end FOR
			}// end if
	}// end method
}
