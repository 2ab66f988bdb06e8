/*
 * Decides whether an eligibility run needs second party review by the current employee, then
 * throttles that decision with a per-employee counter stored in the database. checkForSecondParty
 * asks EmployeeBO for the reviewer of each program present among the records and puts each
 * reviewer into the caller's secondPartyMap. It answers YES when a qualifying record has no
 * reviewer yet and some program yielded a nonzero reviewer. It always passes its answer through
 * updateSPROnCounter, which can turn a YES into NO and writes the advanced counter back.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.common.bo.EmployeeBO;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.EJBException;

/**
 * <P>Description : This class validates the employee for secondparty review
 *
 */

public class DiJspSPRValidator{
 
	/**
	 * @param edEligibility
	 * @param secondPartyMap
	 * @param currentEmpId
	 * @param disablePERecords
	 * @throws EJBException
	 * @throws Exception
	 */
	public String checkForSecondParty(EdEligibilityCargo[] edEligibility, HashMap secondPartyMap, long currentEmpId,ArrayList disablePERecords)
		throws EJBException, Exception {
		try {
			EmployeeBO empBo = new EmployeeBO();
			int leng = edEligibility.length;
			
			// The b flags persist across the outer loop, so each program's reviewer is fetched and
			// put into secondPartyMap at most once per call, even when several records trigger the
			// scan.
			long sprIdFs = 0;
			long sprIdTf = 0;
			long sprIdMa = 0;
			boolean bFs = true;
			boolean bTf = true;
			boolean bMa = true;
		
			long sprIdMe = 0;
			long sprIdMc = 0;
			long sprIdCc = 0;
			boolean bMe = true;
			boolean bMc = true;
			boolean bCc = true;
			
			long edgTraceIdCheck = 0;


			Debug.println("Entered SecondParty review method");
			String secondPartyR = "NO";
			int k = 0;
			long secondPartyRevId = 0;
			for (k = 0; k < leng; k++) {
				secondPartyRevId = edEligibility[k].getSecondPartyReviewerId();
				// A record triggers the scan only when its status is not PE in any case, it has no
				// reviewer yet, and its current eligibility indicator is not K. When no record
				// qualifies, no lookup happens and the answer stays NO.
				if (!edEligibility[k].getCgStatusCd().equalsIgnoreCase("PE")
					&& (secondPartyRevId == 0)
					&& (edEligibility[k].getCurrentEligInd() != 'K')) {

					for (int i = 0; i < leng; i++) {
					//Skip records whose pending eligibility is disabled for second party review
					edgTraceIdCheck = edEligibility[i].getEdgTraceId();
		            
					// The list is searched with a new Long, so disablePERecords must hold Long
					// trace ids for a record to be skipped.
					if (!disablePERecords.contains(new Long(edgTraceIdCheck))) {
												
						if (bFs && edEligibility[i].getProgramCd().equals("FS")) {
							sprIdFs = empBo.getReviewEmployeeForProgram(currentEmpId, "FS");
							secondPartyMap.put("FS", new Long(sprIdFs));
							bFs = false;
						}
						if (bTf && edEligibility[i].getProgramCd().equals("TF")) {
							sprIdTf = empBo.getReviewEmployeeForProgram(currentEmpId, "TF");
							secondPartyMap.put("TF", new Long(sprIdTf));
							bTf = false;
						}
						if (bMa && edEligibility[i].getProgramCd().equals("MA")) {
							sprIdMa = empBo.getReviewEmployeeForProgram(currentEmpId, "MA");
							secondPartyMap.put("MA", new Long(sprIdMa));
							bMa = false;
						}
						if (bMe && edEligibility[i].getProgramCd().equals("ME")) {
							sprIdMe = empBo.getReviewEmployeeForProgram(currentEmpId, "ME");
							secondPartyMap.put("ME", new Long(sprIdMe));
							bMe = false;
						}
						if (bMc && edEligibility[i].getProgramCd().equals("MC")) {
							sprIdMc = empBo.getReviewEmployeeForProgram(currentEmpId, "MC");
							secondPartyMap.put("MC", new Long(sprIdMc));
							bMc = false;
						}
						if (bCc && edEligibility[i].getProgramCd().equals("CC")) {
							sprIdCc = empBo.getReviewEmployeeForProgram(currentEmpId, "CC");
							secondPartyMap.put("CC", new Long(sprIdCc));
							bCc = false;
						}										
					}
						
					}
					// The reviewer of the record that triggered the lookup is checked here, and at
					// least one program must have yielded a nonzero reviewer.
					long secondPartyReviewerId = edEligibility[k].getSecondPartyReviewerId();

					// For example, if only FS records are present and the FS lookup returns 0, all
					// six ids stay 0 and the answer remains NO.
					if ((sprIdFs != 0
								|| sprIdTf != 0
								|| sprIdMa != 0
								|| sprIdMe != 0
								|| sprIdMc != 0
								|| sprIdCc != 0)
							&& secondPartyReviewerId == 0) {
								Debug.println("SecondParty Sw is set to Yes");
								secondPartyR = "YES";
							}

				
				}
			}
			secondPartyR = updateSPROnCounter(currentEmpId, secondPartyR);

			return secondPartyR;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Throttles a YES answer for the employee; any other value is returned unchanged without
	 * touching the database. The employee row is read by id, and when none is found the YES is
	 * returned as it came.
	 */
	public String updateSPROnCounter(long currentEmpId,String spr)throws Exception{
		Debug.println("Entered updateSPROnCounter");
		
		if(spr.equalsIgnoreCase("YES")){
			MoEmployeesCollection empCollection = new MoEmployeesCollection();
			MoEmployeesCargo empCargo = new MoEmployeesCargo();
			empCargo.setEmpId(currentEmpId);
			empCollection.setCargo(empCargo);
			MoEmployeesCargo[] resultsCargo = (MoEmployeesCargo[])empCollection.select("findByEmpId");
		
			if(resultsCargo!=null&& resultsCargo.length>0){
				
			
				MoEmployeesCargo moEmpCargo = resultsCargo[0];
				long counter =  0;
				String percent = "";
				//get counter value from database
				counter = moEmpCargo.getSecondPartyReviewCounter();
				Debug.println("Value of counter is "+counter);
				String strPer=null;
				
				//get percentage from database
				if(moEmpCargo.getSecondPartyReviewCd()!= null){
					percent = moEmpCargo.getSecondPartyReviewCd();
					Debug.println("Value of percent is "+percent);
					//find percentage value from ref table
					strPer = ReferenceTableManager.getValueByColumn(true,"PERCENTAGE",percent,"DESCRIPTION");
					Debug.println("Value from ref table  is "+strPer);
				
				}
				// The PERCENTAGE description is parsed and divided by ten, giving the YES answers
				// allowed per ten calls. Integer division drops the remainder, so 25 becomes 2,
				// and a non-numeric description throws NumberFormatException. With no review code
				// or no description, per stays 0 and every YES becomes NO.
				int per = 0;
				//change string into int	
				if(percent!=null &&strPer!= null){
					per =Integer.parseInt(strPer);
					per = per/10;
					Debug.println("Value of percent after calc is "+per);
				}
			  
			  if(spr.equalsIgnoreCase("YES")){
						// With per 3, stored counters 0, 1 and 2 keep YES and 3 to 9 give NO;
						// after 9 the counter wraps to 0, so three of every ten YES calls survive.
						if(counter<per){
							spr = "YES";
							Debug.println("after counter check spr is YES");
						}else{
							spr = "NO";
							Debug.println("after counter check spr is NO");
						}
						counter++;
						if(counter==10){
							counter=0;
						}
				}
	  
	  Debug.println("Value of counter in the end is  "+counter);
	  // update counter in the database
	  moEmpCargo.setSecondPartyReviewCounter(counter);
	  empCollection.setCargo(moEmpCargo);
	  empCollection.update(empCollection);

			 }
			}
		return spr;
		}
	
	
	
}
