/*
 * Assembles a TANF time clock adjustment notice for one individual on a case. It reads the
 * individual's name, the case clock counters, the clock transactions for every individual on the
 * case and the state codes tied to the case, all inside one try block. The larger of the state and
 * federal counters becomes both the individual and the case time clock value. The first
 * transaction yields a benefit month name and a state description for a single adjustment row. A
 * failure in any step is logged and stops the remaining steps, so later fields stay unset while
 * the notice still returns with its metadata.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TanfClkAdjstmt;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TanfClkAdjstmtTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.sql.Timestamp;
import java.util.List;

public class NCH028Assembler extends DCAssembler implements CoBaseAssembler {

	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence cOCorrespondence) throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		CoDAOServices  coDAOServices=new CoDAOServices();
		
		MetaData metaData = CONoticeUtility.getMetaData(cOCorrespondence,"CO-TANF-100");
		chimesCorrespondence.setMetaData(metaData);
		
		TanfClkAdjstmtTable tanfClkAdjstmtTable=new TanfClkAdjstmtTable();
		List<TanfClkAdjstmt> tanfClkAdjstmtList=tanfClkAdjstmtTable.getTanfClkAdjstmtNtc();
		// One adjustment row object is shared by every branch below, so the month and the location
		// land on the same row.
		TanfClkAdjstmt tanfClkAdjstmt=new TanfClkAdjstmt();
		
		NoticeData noticeData = new NoticeData();
		String casenum=null;
		long[] indvIds=null;
		casenum = cOCorrespondence.getCaseAppNumber();
		// All five lookups run before any notice field is set, so a failure in any one of them
		// leaves every field filled in this block unset.
		try
		{
			Object[] personName=coDAOServices.getDcIndividualName(cOCorrespondence.getIndvId());
			
			TcClockDetailsCargo[]  clockTimeArr =coDAOServices.getCaseClockMonths(Long.parseLong(casenum));
			
		    // Transactions are fetched for all individuals in the case, not only the one named on
		    // the request.
		    indvIds = coDAOServices.getIndivInCaseArray(Long.parseLong(casenum));
			
			Object[] timeClockDetailMnthArr =coDAOServices.getTcTrans(indvIds);
			
			TcTransactionsCargo[] clockLocationArr =coDAOServices.getTanfTribeCodeForCase(Long.parseLong(casenum));

			TcClockDetailsCargo[] clockTime =coDAOServices.getCaseClockMonths(Long.parseLong(casenum));
			
			if(null != personName && personName.length > 0)
			{
				DcIndvCargo dcIndv = (DcIndvCargo)personName[0];
				
				StringBuffer person = new StringBuffer();
				
				// Each name part is followed by a space even when it is empty, so a missing middle
				// name gives two spaces between the first and last names, and a missing suffix
				// leaves a trailing space.
				person.append(((dcIndv.getFirstName() == null) ? "" : dcIndv.getFirstName()) + " " );
				person.append(((dcIndv.getMidName() == null) ? "" : dcIndv.getMidName()) + " " );
				person.append(((dcIndv.getLastName() == null) ? "" : dcIndv.getLastName()) + " " );
				person.append(((dcIndv.getSufxName() == null) ? "" : dcIndv.getSufxName()));
				
				noticeData.setPersonName(person.toString());
			}
			
			if(null != clockTimeArr && clockTimeArr.length > 0)
			{
				long stateCtr=clockTimeArr[0].getStateClockCntr();
				long fedCtr	= clockTimeArr[0].getFederralClockCntr();
				// Ties go to the state counter; for example, state 24 against federal 18 gives
				// "24", and 30 against 30 reports the state value.
				if(stateCtr>=fedCtr)
				{
					noticeData.setIndividualTimeClock(String.valueOf(stateCtr));
				}
				else
				{
					noticeData.setIndividualTimeClock(String.valueOf(fedCtr));
				}
			}
			
			if(null!=timeClockDetailMnthArr && timeClockDetailMnthArr.length>0  && null!= clockLocationArr && clockLocationArr.length>0)
			{
								
				TcTransactionsCargo tcTransactionsCargo= new TcTransactionsCargo();
				// Only the first transaction is used, in whatever order the service returns them.
				tcTransactionsCargo=(TcTransactionsCargo) timeClockDetailMnthArr[0];				
				Timestamp benefitMnth=tcTransactionsCargo.getBenefitMnth();
				// The month number is taken from the first two characters of the formatted date,
				// so a formatted value that starts with 03 becomes the name for month 3; a value
				// whose first two characters are not digits throws and is caught below.
				String month1=DateFormatter.dateToString(benefitMnth).substring(0,2);
				String month = DateFormatter.getMonthFromInt(Integer.parseInt(month1));
				tanfClkAdjstmt.setTmClkDtlMth(month);	
				String stateCd=tcTransactionsCargo.getStateCd();
				// The state code is turned into a description through the STATE reference table.
				String state = FwReferenceTableManager.getValueByColumn(true,"STATE", stateCd, "DESCRIPTION");

				tanfClkAdjstmt.setTmClkDtlLoc(state);
				tanfClkAdjstmtList.add(tanfClkAdjstmt);
								
				noticeData.setTanfClkAdjstmtTable(tanfClkAdjstmtTable);

			}
			else
			{
				
				// When only one of the two sources has rows, each source that is present fills its
				// own half of the row.
				if(null != timeClockDetailMnthArr && timeClockDetailMnthArr.length > 0)
				{
					TcTransactionsCargo tcTransactionsCargo= new TcTransactionsCargo();
					tcTransactionsCargo=(TcTransactionsCargo) timeClockDetailMnthArr[0];

					Timestamp benefitMnth=tcTransactionsCargo.getBenefitMnth();
					String month1=DateFormatter.dateToString(benefitMnth).substring(0,2);
					String month = DateFormatter.getMonthFromInt(Integer.parseInt(month1));
					tanfClkAdjstmt.setTmClkDtlMth(month);
					tanfClkAdjstmtList.add(tanfClkAdjstmt);
										  
					noticeData.setTanfClkAdjstmtTable(tanfClkAdjstmtTable);

				}
				if(null != clockLocationArr && clockLocationArr.length > 0)
				{
					TcTransactionsCargo tcTransactionsCargo= new TcTransactionsCargo();
					tcTransactionsCargo=clockLocationArr[0];

					String stateCd=tcTransactionsCargo.getStateCd();
					String state = FwReferenceTableManager.getValueByColumn(true,"STATE", stateCd, "DESCRIPTION");
					tanfClkAdjstmt.setTmClkDtlLoc(state);
					tanfClkAdjstmtList.add(tanfClkAdjstmt);
										
					noticeData.setTanfClkAdjstmtTable(tanfClkAdjstmtTable);
				}
			}
			// The same counter rule as above is applied to a second fetch of the case clock rows,
			// and the result goes to the case time clock field.
			if(null != clockTime && clockTime.length > 0)
			{
				long state=clockTime[0].getStateClockCntr();
				long fed = clockTime[0].getFederralClockCntr();
				if(state>=fed)
				{
					noticeData.setCaseTimeClock(String.valueOf(state));
				}
				else
				{
					noticeData.setCaseTimeClock(String.valueOf(fed));
				}
			}
		}
		catch(NoDataFoundException e)
		{
			// Both handlers only log, so a failure returns the notice with whichever fields were
			// set before it.
			CoDebugger.debugException("Error while fetching TANF Clock Adjustment Details",e);
		}
		catch (Exception e)
		{
			CoDebugger.debugException("Error while fetching TANF Clock Adjustment Details",e);
		}
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}
}
