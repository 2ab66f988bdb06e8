/*
 * Decides which tabs of an eligibility result page to disable, returning tab names such as "tab2"
 * and "tab3" in a new ArrayList. getDisableTabNumbersEdg bases the choice on a page id and on
 * whether the financial and resource results are missing or "NA". getDisableTabNumbersIndv bases
 * it on the program code and the three result codes, and through getEnableTabForToaArrayList on
 * the type of assistance. The class keeps no state, so the calls can be made in any order.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;

import java.util.ArrayList;

import javax.ejb.EJBException;

public class DiDisableTabs {

	/**
	 * Disbale Tabs based on Rsc and Fin Results when getting EdCargo.
	 * 
	 * @param edEligibilityCargo
	 *            Input.
	 * @param pageIdDisable
	 *            Input.
	 * @return ArryList<String> disableTabNumbers Output.
	 * @throws EJBException
	 *             Exception.
	 * @throws Exception
	 *             Exception.
	 */
	public ArrayList <String> getDisableTabNumbersEdg(EdEligibilityCargo edEligibilityCargo, String pageIdDisable)
			throws EJBException, Exception {


		ArrayList <String> disableTabNumbers = new ArrayList<String>();
		String rscResult =edEligibilityCargo.getRscEligRsltCd();
		String finResult =edEligibilityCargo.getFinEligRsltCd();
		// A null financial result counts the same as "NA". Page ids other than the four listed add
		// nothing, and pageIdDisable must be non-null whenever either branch is entered. Financial
		// tabs are added first, so DITGS with both results "NA" yields [tab3, tab4, tab2].
		if(finResult==null || finResult.equals("NA")){
			if(pageIdDisable.equals("DIEGS")){
				disableTabNumbers.add("tab3");
			}
			if(pageIdDisable.equals("DITGS")){
				disableTabNumbers.add("tab3");
				disableTabNumbers.add("tab4");
			}
			if(pageIdDisable.equals("DIFGS")){
				disableTabNumbers.add("tab3");
			}
			if(pageIdDisable.equals("RCFUS")){
				disableTabNumbers.add("tab3");
			}
		}
		if(rscResult==null || rscResult.equals("NA")){
			if(pageIdDisable.equals("DIEGS")){
				disableTabNumbers.add("tab2");
			}
			if(pageIdDisable.equals("DITGS")){
				disableTabNumbers.add("tab2");
			}
			if(pageIdDisable.equals("DIFGS")){
				disableTabNumbers.add("tab2");
			}
			if(pageIdDisable.equals("RCFUS")){
				disableTabNumbers.add("tab2");
			}
		}
		return disableTabNumbers;
	}

	/**
	 * Lists the type-of-assistance codes under which an "NA" financial result keeps tab3 enabled.
	 * TF and any program other than FS, MA and CC get an empty list.
	 */
	private ArrayList <String> getEnableTabForToaArrayList(String programCd) {
		ArrayList <String> enableTabForToa = new ArrayList <String> ();	
		if(!programCd.equals("TF")){
		   if(programCd.equals("FS")){
			   enableTabForToa.add("TP06");
			   enableTabForToa.add("TP09");
		   }else if(programCd.equals("MA")){
			   enableTabForToa.add("TP56");
			   enableTabForToa.add("TP32");
		   }else if(programCd.equals("CC")){
			   enableTabForToa.add("TP75");
			   enableTabForToa.add("TP69");
		   }
		}
		return enableTabForToa;
	}

	/**
	 * Disbale Tabs based on Rsc,Fin and Nf Results when getting EdIndvCargo.
	 * 
	 * @param edEligibilityCargo
	 *            Input.
	 * @param pageIdDisable
	 *            Input.
	 * @return ArryList<String> disableTabNumbers Output.
	 * @throws EJBException
	 *             Exception.
	 * @throws Exception
	 *             Exception.
	 */
	public ArrayList <String> getDisableTabNumbersIndv(EdEligibilityCargo edEligibilityCargo, String pageIdDisable)
			throws EJBException, Exception {

		ArrayList <String> disableTabNumbers = new ArrayList <String> ();
		String typeOfAssistance = edEligibilityCargo.getTypeOfAssistanceCd();
		String programCd = edEligibilityCargo.getProgramCd();
		
		
		String rscResult =edEligibilityCargo.getRscEligRsltCd();
		String finResult =edEligibilityCargo.getFinEligRsltCd();
		String nfResult   =edEligibilityCargo.getNfEligRsltCd();
		
		boolean disableBooleanFin = false;
		// An "NA" result is enabled again only when the type of assistance is on the program's
		// list and nfResult is non-null and not "FL". For example, MA with TP32 and an nf result
		// of anything but "FL" leaves tab3 on.
		if(finResult != null){
			if(finResult.equals("NT")){
				disableBooleanFin = true;
			}else if(finResult.equals("NA")){
				disableBooleanFin = true;
				ArrayList <String> enableTabForToa = getEnableTabForToaArrayList(programCd);
				if(!enableTabForToa.isEmpty() && enableTabForToa.contains(typeOfAssistance)){
					if(nfResult != null && ! nfResult.equals("FL")){
						disableBooleanFin = false;
					}
				}
			}
		}

		// MO and PS are matched ignoring case, while CD, SE and SS are matched exactly; programCd
		// must be non-null here. CD is left out of the tab2 rule only, so a CD program can still
		// lose tab3.
		if(!programCd.equals("CD") && !programCd.equalsIgnoreCase("MO") && !programCd.equalsIgnoreCase("PS") && !programCd.equals("SE") && !programCd.equals("SS")){
			if(rscResult != null &&(rscResult.equals("NT") || rscResult.equals("NA"))){
				disableTabNumbers.add("tab2");
			}
		}
		if(disableBooleanFin && !programCd.equalsIgnoreCase("MO") && !programCd.equalsIgnoreCase("PS") && !programCd.equals("SE") && !programCd.equals("SS")){
			disableTabNumbers.add("tab3");
		}
		return disableTabNumbers;
	}


	

}
