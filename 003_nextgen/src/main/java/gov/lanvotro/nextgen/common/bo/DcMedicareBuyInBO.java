package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMbsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvMbsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndividualsCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class DcMedicareBuyInBO implements Serializable
{
	/**
	 * The getAllInfo method. Returns all applicable information for a dc claim medicare case 
	 * from multiple tables
	 * @param long - indv_id
	 * @return Map - a map containing all of the object's information
	 * @throws Exception
	 */
	public Map getAllInfo(long indvId) throws Exception
	{
		try
		{
			HashMap returnMap = new HashMap();
			int tempInt = 0;			
			long caseNum = 0;
			/* DC Claim Medicare Buy-In Record - Collection */
			DcMedicareClaimCollection dcMedicareClaimCollection = new DcMedicareClaimCollection();
			
			/* DC Medicare Buy-in Record - Cargo */
			DcIndvMbsCargo dcIndvMbsCargo = new DcIndvMbsCargo();
			/* DC Medicare Buy-in Record - Collection */
			DcIndvMbsCollection dcIndvMbsCollection = new DcIndvMbsCollection();
			/* CARE AND BE approved Medicare eligibility segments - Collection */
			CvEdMciEdgIndividualCollection cvEdMciEdgIndvCollection = new CvEdMciEdgIndividualCollection();
			
			/* A Cargo object */
			VDcCaseIndividualsCargo vDcCaseIndividualsCargo = new VDcCaseIndividualsCargo();
			/* A Collection of vDcCaseIndividualsCargo */
			VDcCaseIndividualsCollection vDcCaseIndividualsCollection = new VDcCaseIndividualsCollection();
					
			Object[] objInParams = new Object[1];
			FwCalendar calendar = FwCalendar.getInstance();
			calendar.getDate();
			
			/* find the DcIndvMbsCargo record for the individual */
			dcIndvMbsCargo.setIndvId(indvId);
			objInParams[0] = dcIndvMbsCargo;
			DcIndvMbsCargo[] dcIndvMbsCargos = (DcIndvMbsCargo[])dcIndvMbsCollection.select("findByIndvId", objInParams);
			if(dcIndvMbsCargos != null && dcIndvMbsCargos.length > 0)
			{
				// Only the first matching row is kept. The key is always present and maps to null
				// when no row is found.
				returnMap.put("dcIndvMbsCargo",dcIndvMbsCargos[0]);
			}
			else
			{
				returnMap.put("dcIndvMbsCargo", null);
			}
			
			
			/* find the DcMedicareClaimCargo record for the individual */
			final long[] indvsInCase = new long[1];			
			indvsInCase[0] = indvId;

			// findByIndividualsInCase takes an array of ids, so the single individual is wrapped
			// in a one-element long array.
			objInParams[0] = indvsInCase;
			DcMedicareClaimCargo[] dcMedicareClaimCargos = (DcMedicareClaimCargo[])dcMedicareClaimCollection.select("findByIndividualsInCase", objInParams);
			
			if(dcMedicareClaimCargos != null && dcMedicareClaimCargos.length > 0)
			{
				tempInt = dcMedicareClaimCargos.length;
				dcMedicareClaimCollection.clear();
				for(int i = 0; i < tempInt; i++)
				{
					dcMedicareClaimCollection.add(dcMedicareClaimCargos[i]);
				}
				// This key, like Results_CVEDMCI_coll, is left out of the map entirely when
				// nothing is found, so callers must check for absence rather than null.
				returnMap.put("Results_DCMEE_coll", dcMedicareClaimCollection);
			}
			
	    	/* find CARE AND BE approved Medicare eligibility segments */
			objInParams[0] = new Long(indvId);
			CvEdMciEdgIndividualCargo[] approvedEligibilitySegments = null;
			approvedEligibilitySegments = (CvEdMciEdgIndividualCargo[])cvEdMciEdgIndvCollection.select("findByIndvMCApproved", objInParams);
			/* If eligibility segments were found, add them to the collection */
			if(approvedEligibilitySegments.length > 0)
			{
				cvEdMciEdgIndvCollection.clear();
				for (int index = 0; index < approvedEligibilitySegments.length; index++)
				{
					cvEdMciEdgIndvCollection.add(approvedEligibilitySegments[index]);
				}
				returnMap.put("Results_CVEDMCI_coll", cvEdMciEdgIndvCollection);
			}
			
			vDcCaseIndividualsCargo.setT2IndvId(indvId);
			objInParams[0] = vDcCaseIndividualsCargo;
			
			VDcCaseIndividualsCargo[] vDcCaseIndividualsCargos = (VDcCaseIndividualsCargo[])vDcCaseIndividualsCollection.select("findByIndvIdAndOrCaseNum", objInParams);
			if(vDcCaseIndividualsCargos != null && vDcCaseIndividualsCargos.length > 0)
			{
				/* Assemble the name */
				returnMap.put("name", assembleName(vDcCaseIndividualsCargos[0]));
				
				tempInt = vDcCaseIndividualsCargos.length;
				vDcCaseIndividualsCollection.clear();
				for(int i = 0; i < tempInt; i++)
				{
					vDcCaseIndividualsCollection.add(vDcCaseIndividualsCargos[i]);
					// caseNum is overwritten on each pass, so "case_num" holds the case number of
					// the last row returned. It is absent when there are no rows.
					caseNum = vDcCaseIndividualsCargos[i].getT1CaseNum();
				}
				returnMap.put("vDcCaseIndividualsCollection", vDcCaseIndividualsCollection);
				returnMap.put("case_num", String.valueOf(caseNum));
			}
			return returnMap;
		}
		catch(Exception e)
		{
			Debug.println("Exception DcMedicareBuyInBO / getAllInfo " + e.toString());
			throw e;
		}
	}
	
	/**
	 * The getIndvMbsInfo method. Returns the medicare info for a dc person 
	 * @param long - indv_id
	 * @return DcIndvMbsCargo - the dc_indv_mbs record found
	 * @throws Exception
	 */
	public DcIndvMbsCargo getIndvMbsInfo(long indvId) throws Exception
	{
		/* DC Medicare Buy-in Record - Cargo */			
		DcIndvMbsCargo dcIndvMbsCargo = new DcIndvMbsCargo();
		/* DC Medicare Buy-in Record - Collection */
		DcIndvMbsCollection dcIndvMbsCollection = new DcIndvMbsCollection();
		Object[] objInParams = new Object[1];
		
		dcIndvMbsCargo.setIndvId(indvId);
		objInParams[0] = dcIndvMbsCargo;

		DcIndvMbsCargo[] dcIndvMbsCargos = (DcIndvMbsCargo[])dcIndvMbsCollection.select("findByIndvId", objInParams);
		
		// Like getAllInfo, this returns the first row only, and null when there is none.
		if(dcIndvMbsCargos != null && dcIndvMbsCargos.length > 0)
			return dcIndvMbsCargos[0];
		else
			return null;		
	}
	
	
	/**
	 * The updateMBSprocess method. Returns true or false
	 * @param DcIndvMbsCargo - The cargo object to update
	 * @param User - user info
	 * @param String - the MBS code
	 * @param long - caseNum
	 * @return boolean - true when the update completed
	 * @throws Exception
	 */
	public boolean updateMBSprocess(DcIndvMbsCargo dcIndvMbsCargo, User userInfo, String mbsCd, long caseNum) throws Exception
	{
		try
		{
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp timeStamp =  date.getTimestamp();
			ArrayList aListWorker = new ArrayList();
			StringBuffer tempBuf = null;
			int tempInt = 0;
			int tempInt2 = 0;
			Object[] objInParams = new Object[1];
			DcIndvMbsCollection dcIndvMbsCollection = new DcIndvMbsCollection();
			VDcCaseIndividualsCargo vDcCaseIndividualsCargo = new VDcCaseIndividualsCargo();
			VDcCaseIndividualsCollection vDcCaseIndividualsCollection = new VDcCaseIndividualsCollection();
						
			// Before saving, the record is stamped as a DC-sourced change and its begin date is
			// cleared.
			dcIndvMbsCargo.setSourceInd("DC");
			
			dcIndvMbsCargo.setMbsBeginDt(null);
			
			dcIndvMbsCargo.setMbsCd(mbsCd);
			Date dateVal = new Date();
			FwDate fwd = new FwDate();
			dateVal.setTime(fwd.getTimeInMillis());
			
			dcIndvMbsCargo.setUpdateDt(new Timestamp(dateVal.getTime()));
			dcIndvMbsCargo.setUpdateUserId(userInfo.getUserId());
			dcIndvMbsCollection.setCargo(dcIndvMbsCargo);
			dcIndvMbsCollection.update(dcIndvMbsCollection);
			
			/* Add an IN Trigger - DMI56*/
			createDMI56Trigger(dcIndvMbsCargo.getIndvId(),caseNum);
			// Workers are alerted only for code "06". Every other code stops after the update and
			// the trigger.
			if(dcIndvMbsCargo.getMbsCd().equals("06")) 
			{
				vDcCaseIndividualsCargo.setT2IndvId(dcIndvMbsCargo.getIndvId());
				objInParams[0] = vDcCaseIndividualsCargo;			
				VDcCaseIndividualsCargo[] vDcCaseIndividualsCargos = (VDcCaseIndividualsCargo[])vDcCaseIndividualsCollection.select("findByIndvIdAndOrCaseNum", objInParams);
				if(vDcCaseIndividualsCargos != null && vDcCaseIndividualsCargos.length > 0)
				{
					/* alert the workers of every case where the individual is active and alive */
					tempInt = vDcCaseIndividualsCargos.length;
					for(int i = 0; i < tempInt; i++)
					{
						// Alerts go only to cases where the individual is active ('Y') and has no
						// death date.
						if(vDcCaseIndividualsCargos[i].getActiveInCaseSw() == 'Y' && vDcCaseIndividualsCargos[i].getDeathDt() == null)
						{
							/* MoEmployeeCases - Cargo */			
							MoEmployeeCasesCargo moEmployeeCasesCargo = new MoEmployeeCasesCargo();
							/* MoEmployeeCases - Collection */
							MoEmployeeCasesCollection moEmployeeCasesCollection = new MoEmployeeCasesCollection();
												
							moEmployeeCasesCargo.setCaseNum(vDcCaseIndividualsCargos[i].getT1CaseNum());
							// Begin and end are both set to the current timestamp so that
							// findByCaseNumDate is asked about one instant.
							moEmployeeCasesCargo.setAssignBeginDt(timeStamp);	
							moEmployeeCasesCargo.setAssignEndDt(timeStamp);
							objInParams[0] = moEmployeeCasesCargo;
				
							/* find the MoEmployeeCargo records  for the case and date */
							MoEmployeeCasesCargo[] moEmployeeCasesCargos = (MoEmployeeCasesCargo[])moEmployeeCasesCollection.select("findByCaseNumDate", objInParams);
							if(moEmployeeCasesCargos != null && moEmployeeCasesCargos.length > 0)
							{
								tempInt2 = moEmployeeCasesCargos.length;
								for(int j = 0; j < tempInt2; j++)
								{
									/* Medicare Buy-in Update alert, once per case and worker */
									tempBuf = new StringBuffer();
									tempBuf.append(String.valueOf(vDcCaseIndividualsCargos[i].getT1CaseNum()));
									tempBuf.append(":");
									tempBuf.append(String.valueOf(moEmployeeCasesCargos[j].getEmpId()));
									if(!aListWorker.contains(tempBuf.toString()))
									{
										HashMap alertMap = new HashMap();

										alertMap.put("ALERT_ID", new Long(1073));
										alertMap.put("CASE_NUM", new Long(vDcCaseIndividualsCargos[i].getT1CaseNum()));
										alertMap.put("CALLING_PG_ID", userInfo.getUserId());
										alertMap.put("CREATE_USER", userInfo.getUserId());
										alertMap.put("EMP_ID", new Long(moEmployeeCasesCargos[j].getEmpId()));
										alertMap.put("ADDITIONAL_ALERT_TEXT"," Indv Id = "+dcIndvMbsCargo.getIndvId());
										generateAlert(alertMap);
										tempBuf = new StringBuffer();
										tempBuf.append(String.valueOf(vDcCaseIndividualsCargos[i].getT1CaseNum()));
										tempBuf.append(":");
										tempBuf.append(String.valueOf(moEmployeeCasesCargos[j].getEmpId()));
										aListWorker.add(tempBuf.toString());
									}
								}
							}//end of if(moEmployeeCasesCargos != null && moEmployeeCasesCargos.length > 0)
						}//end of if(vDcCaseIndividualsCargos[i].getActiveInCaseSw() == 'Y' && vDcCaseIndividualsCargos[i].getDeathDt() == null)
					}//end of for(int i = 0; i < tempInt; i++)
				}//end of if(vDcCaseIndividualsCargos != null && vDcCaseIndividualsCargos.length > 0)
			}			
			return true;
		}
		catch(Exception e)
		{
			Debug.println("Exception DcMedicareBuyInBO / updateMBSprocess " + e.toString());
			throw e;
		}
	}
	
	/**
	* Create a IN Trigger
	* @param indvId - the individual id
	* @param caseNum - the case number
	*/
	public void createDMI56Trigger(long indvId, long caseNum) 
	{
		try
		{
			INTriggerBO trigBO = new INTriggerBO();
			InTriggerTableCargo triggerCargo = new InTriggerTableCargo();
			triggerCargo.setTriggerCd("DMI56");
			triggerCargo.setIndvId(indvId);
			triggerCargo.setCaseNum(caseNum);
			triggerCargo.setProcessFlag('N');
			triggerCargo.setProgMcSw('Y');
			triggerCargo.setProgMaSw('N');
			triggerCargo.setProgMeSw('N');
			trigBO.createTrigger(triggerCargo);
		}
		catch(Exception e)
		{
			// Trigger failures are logged but not rethrown, so the buy-in update is never undone
			// or halted by them.
			Debug.println("***** Exception occurred in createDMI56Trigger from DcMedicareBuyInBO*****",e);
		}
	}
	
	/**
	* Generate an alert
	* @param alert Map
	* @return none
	*/
	private void generateAlert(Map alertMap)
	{
		AlIAlerts alertGenerator = AlAlertManager.getInstance();
		
		try
		{
			alertGenerator.generateAlert(alertMap);
		}
		catch(Exception e)
		{
			Debug.println("Exception while generating Alert in DcMedicareBuyInBO"+e.toString());
		}
		Debug.println("Alert generated Successfully in DcMedicareBuyInBO");
	}
	
	/**
	 * The assembleName method. Assembles the name, age and gender of an individual from a 
	 * VDcCaseIndividualsCargo
	 * @param VDcCaseIndividualsCargo vDcCaseIndividualsCargo - the cargo object
	 * to assemble the name from
	 * @return String - the individual's name
	 */
	public String assembleName(VDcCaseIndividualsCargo vDcCaseIndividualsCargo)
	{
		String nameStr = "";
		StringBuffer tempBuf = new StringBuffer();
		int approximateAge = 0;
		int actualAge = 0;
		
		// Any exception is logged and swallowed. Since nameStr is only set at the end, the caller
		// then gets an empty string, and it also gets one when the cargo is null.
		try
		{
			if(vDcCaseIndividualsCargo != null)
			{
				tempBuf.append( (vDcCaseIndividualsCargo.getLastName() != null ) ? vDcCaseIndividualsCargo.getLastName() + "," : "");
				tempBuf.append( (vDcCaseIndividualsCargo.getFirstName() != null ) ? vDcCaseIndividualsCargo.getFirstName() + " " : "");
				if (vDcCaseIndividualsCargo.getDobDt() != null)
				{
					FwCalendar calendar = FwCalendar.getInstance();
					FwDate date = calendar.getDate();
					Timestamp updateDate = date.getTimestamp();
					
					// Date.getYear() counts years from 1900 and getMonth() is zero-based, the same
					// month basis GregorianCalendar takes, so only the year needs the 1900 offset.
					GregorianCalendar birthDate = new GregorianCalendar(vDcCaseIndividualsCargo.getDobDt().getYear() + 1900, vDcCaseIndividualsCargo.getDobDt().getMonth(), vDcCaseIndividualsCargo.getDobDt().getDate());
					approximateAge = date.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);
					// testDate is the same object as birthDate, so adding the years moves
					// birthDate too. Nothing reads birthDate after this point.
					Calendar testDate = birthDate;
					testDate.add(Calendar.YEAR, approximateAge);
					// The first figure is the plain year difference, reduced by one when this
					// year's birthday is still ahead. For example, born in September and checked
					// in March 24 calendar years later gives 24 - 1 = 23.
					actualAge = (testDate.getTimeInMillis() > updateDate.getTime()) ? --approximateAge : approximateAge;
					tempBuf.append(String.valueOf(actualAge));
				}
				// A gender code of char 0 is left out. Otherwise the code is appended right after
				// the age, e.g. "Doe,Jane 40F".
				tempBuf.append((vDcCaseIndividualsCargo.getGenderCd() != 0) ? String.valueOf(vDcCaseIndividualsCargo.getGenderCd()) : "");
				
				nameStr = tempBuf.toString();
			}
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in assembleName from DcMedicareBuyInBO*****",e);
		}
		return nameStr;
	}
	
	/* Determines if a String is an Integer */
	public boolean isNumeric(String s)
	{
		char[] numbers = s.toCharArray();
		final int valueRength = numbers.length;
		int x;
		for (x = 0; x < valueRength; ++x)
		{
			char c = numbers[x];
			if ((c < '0') || (c > '9'))
				return false;
		}
		return true;
	}
}
