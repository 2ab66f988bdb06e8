package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

/**
 * Business object for case and application addresses: builds one-line display strings, detects
 * address or county changes, steps through address history, and loads summary history.
 */
public class DcAddressBO extends AbstractBO  implements Serializable {

    /**
     * @param dcCaseAddrCargo
     * @return String
     * @throws Exception
     */
    public String getResultstoDisplay(DcCaseAddressesCargo dcCaseAddrCargo) throws Exception {

		// Returns null for a null cargo. Otherwise the result always starts with a single space,
		// and optional parts are added only when they are non-null.
		String dcaddress = null;

		if (dcCaseAddrCargo != null) {
			StringBuffer addressres = new StringBuffer(" ");

			addressres.append("");
			if (dcCaseAddrCargo.getAddrStNum() != null) {
				addressres.append("");
				// Street number and fraction are joined with no separator, so "12" and "1/2"
				// become "121/2".
				addressres.append(dcCaseAddrCargo.getAddrStNum());
			} 

			if (dcCaseAddrCargo.getAddrStNumFrac() != null) {
				addressres.append("");
				addressres.append(dcCaseAddrCargo.getAddrStNumFrac());
			} 

			if (dcCaseAddrCargo.getAddrStDirCd() != null) {
				addressres.append(" ");
				// Direction, street type, dwelling type and county are shown as their Description
				// from the reference table. A lookup runs only when the code is non-null.
				String strDir = FwReferenceTableManager.getValueByColumn(true, "STREETDIRECTION", dcCaseAddrCargo.getAddrStDirCd(), "Description");
				addressres.append(strDir);
			} 
			if (dcCaseAddrCargo.getAddrStNm() != null) {
				addressres.append(" ");
				addressres.append(dcCaseAddrCargo.getAddrStNm());
			} 


			if (dcCaseAddrCargo.getAddrStTypeCd() != null) {
				addressres.append(" ");
				String strType = FwReferenceTableManager.getValueByColumn(true, "STREETTYPE", dcCaseAddrCargo.getAddrStTypeCd(), "Description");
				addressres.append(strType);                		
			} 

			if (dcCaseAddrCargo.getAddrDwellingTypeCd() != null) {

				addressres.append(" ");
				String strDwType = FwReferenceTableManager.getValueByColumn(true, "DWELLINGTYPE", dcCaseAddrCargo.getAddrDwellingTypeCd(), "Description");
				addressres.append(strDwType);
			}

			if (dcCaseAddrCargo.getAddrAptNum() != null) {
				addressres.append(" ");
				addressres.append(dcCaseAddrCargo.getAddrAptNum());
			}

			if (dcCaseAddrCargo.getAddrLine() != null) {
				addressres.append(" ");
				addressres.append(dcCaseAddrCargo.getAddrLine());
			} 



			
			if (dcCaseAddrCargo.getAddrCountyCd() != null) {
				addressres.append(" ");
				String strCountyCd = FwReferenceTableManager.getValueByColumn(true, "COUNTY", dcCaseAddrCargo.getAddrCountyCd(), "Description");
				addressres.append(strCountyCd);
			} 

			addressres.append(" ");
			// City, state and ZIP5 are appended without null checks. StringBuffer renders a null
			// String as the text "null".
			addressres.append(dcCaseAddrCargo.getAddrCity());

			addressres.append(" ");
			// State and ZIP5 are each preceded by two spaces.
			addressres.append(" ");
			addressres.append(dcCaseAddrCargo.getAddrStateCd());
			
			addressres.append(" ");


			addressres.append(" ");
			addressres.append(dcCaseAddrCargo.getAddrZip5());

			if (dcCaseAddrCargo.getAddrZip4() != null) {
				addressres.append(" ");
				// ZIP+4 comes out as "12345 -6789", with a space before the dash and none after
				// it.
				addressres.append("-");
				addressres.append(dcCaseAddrCargo.getAddrZip4());
			} 

			
			dcaddress = addressres.toString();
			
		} 
		return dcaddress;
	}// end of getResultstoDisplay
    
    
    /**
     * @param arAddrCargo
     * @return String
     * @throws Exception
     */
    public String getResultstoDisplayAr(ArAppAddrCargo arAddrCargo) throws Exception {

		// Same format and null rules as getResultstoDisplay, applied to an application address
		// cargo.
		String araddress = null;

		if (arAddrCargo != null) {
			StringBuffer addressres = new StringBuffer(" ");

			addressres.append("");
			if (arAddrCargo.getAddrStNum() != null) {
				addressres.append("");
				addressres.append(arAddrCargo.getAddrStNum());
			} 

			if (arAddrCargo.getAddrStNumFrac() != null) {
				addressres.append("");
				addressres.append(arAddrCargo.getAddrStNumFrac());
			} 

			if (arAddrCargo.getAddrStDirCd() != null) {
				addressres.append(" ");
				String strDir = FwReferenceTableManager.getValueByColumn(true, "STREETDIRECTION", arAddrCargo.getAddrStDirCd(), "Description");
				addressres.append(strDir);
			} 
			if (arAddrCargo.getAddrStNm() != null) {
				addressres.append(" ");
				addressres.append(arAddrCargo.getAddrStNm());
			} 
			
			
			if (arAddrCargo.getAddrStTypeCd() != null) {
				addressres.append(" ");
				String strType = FwReferenceTableManager.getValueByColumn(true, "STREETTYPE", arAddrCargo.getAddrStTypeCd(), "Description");
				addressres.append(strType);                		
			} 

			if (arAddrCargo.getAddrDwellingTypeCd() != null) {

				addressres.append(" ");
				String strDwType = FwReferenceTableManager.getValueByColumn(true, "DWELLINGTYPE", arAddrCargo.getAddrDwellingTypeCd(), "Description");
				addressres.append(strDwType);
			}

			if (arAddrCargo.getAddrAptNum() != null) {
				addressres.append(" ");
				addressres.append(arAddrCargo.getAddrAptNum());
			}

			if (arAddrCargo.getAddrLine() != null) {
				addressres.append(" ");
				addressres.append(arAddrCargo.getAddrLine());
			} 

			
			if (arAddrCargo.getAddrCountyCd() != null) {
				addressres.append(" ");
				String strCountyCd = FwReferenceTableManager.getValueByColumn(true, "COUNTY", arAddrCargo.getAddrCountyCd(), "Description");
				addressres.append(strCountyCd);
			} 

			addressres.append(" ");
			addressres.append(arAddrCargo.getAddrCity());

			addressres.append(" ");
			addressres.append(" ");
			addressres.append(arAddrCargo.getAddrStateCd());
			
			addressres.append(" ");


			addressres.append(" ");
			addressres.append(arAddrCargo.getAddrZip5());

			if (arAddrCargo.getAddrZip4() != null) {
				addressres.append(" ");
				addressres.append("-");
				addressres.append(arAddrCargo.getAddrZip4());
			} 
			
			araddress = addressres.toString();
		} 

		return araddress;
	}// end of getResultstoDisplayAr    
    

	/**
     * @param oldCargo
     * @param newCargo
     * @return boolean
     * @throws Exception
     */
    public boolean addressChangeAdd(DcCaseAddressesCargo oldCargo, DcCaseAddressesCargo newCargo) throws Exception {

        // Only "PA" addresses are compared field by field
        if (newCargo.getAddrTypeCd() != null) {
            // Any non-null type other than "PA" is reported as not changed. A null type skips this
            // check and the type check below, and goes straight to the field comparisons.
            if (!(newCargo.getAddrTypeCd().equals("PA"))) {
                return false;
            }
        }
        
        if ((newCargo.getAddrTypeCd() != null)
                && (newCargo.getAddrTypeCd().equals("PA"))) {
            // A "PA" address whose old type differs counts as changed without comparing any
            // fields.
            if (((oldCargo.getAddrTypeCd().equals(newCargo
                    .getAddrTypeCd()))) != true) {
                return true;
            }
        }

        // Each field pair below follows one rule. Both null counts as equal, while one null or two
        // unequal values counts as changed, and the first difference returns true.
        if (oldCargo.getAddrDwellingTypeCd() != null && newCargo.getAddrDwellingTypeCd() != null) {
            if (((oldCargo.getAddrDwellingTypeCd().equals(newCargo.getAddrDwellingTypeCd()))) != true) {
                return true;
            }
        } else if(oldCargo.getAddrDwellingTypeCd()==null && newCargo.getAddrDwellingTypeCd() != null || oldCargo.getAddrDwellingTypeCd()!=null && newCargo.getAddrDwellingTypeCd() == null){
            return true;
        }
        
        if (oldCargo.getAddrAptNum() != null && newCargo.getAddrAptNum() != null) {
            if (((oldCargo.getAddrAptNum().equals(newCargo.getAddrAptNum()))) != true) {
                return true;
            }
        } else if(oldCargo.getAddrAptNum()==null && newCargo.getAddrAptNum() != null || oldCargo.getAddrAptNum()!=null && newCargo.getAddrAptNum() == null) {
            return true;
        }
        
        if (oldCargo.getAddrCity() != null && newCargo.getAddrCity() != null) {
            if (((oldCargo.getAddrCity().equals(newCargo.getAddrCity()))) != true) {
                return true;
            }
        } else if(oldCargo.getAddrCity()==null && newCargo.getAddrCity() != null || oldCargo.getAddrCity()!=null && newCargo.getAddrCity() == null) {
            return true;
        }
        
        if (oldCargo.getAddrCountyCd() != null && newCargo.getAddrCountyCd() != null) {
            if (((oldCargo.getAddrCountyCd().equals(newCargo.getAddrCountyCd()))) != true) {
                return true;
            }
        } else if(oldCargo.getAddrCountyCd()==null && newCargo.getAddrCountyCd() != null || oldCargo.getAddrCountyCd()!=null && newCargo.getAddrCountyCd() == null){
            return true;
        }
        
        
        if (oldCargo.getAddrLine() != null && newCargo.getAddrLine() != null) {
            if (((oldCargo.getAddrLine().equals(newCargo.getAddrLine()))) != true) {
                return true;
            }
        } else if(oldCargo.getAddrLine()==null && newCargo.getAddrLine() != null || oldCargo.getAddrLine()!=null && newCargo.getAddrLine() == null) {
            return true;
        }


        if (oldCargo.getAddrStDirCd() != null && newCargo.getAddrStDirCd() != null) {
            if (((oldCargo.getAddrStDirCd().equals(newCargo.getAddrStDirCd()))) != true) {
                return true;
            }
        } else if(oldCargo.getAddrStDirCd()==null && newCargo.getAddrStDirCd() != null || oldCargo.getAddrStDirCd()!=null && newCargo.getAddrStDirCd() == null) {
            return true;
        }
        
        if (oldCargo.getAddrStNm() != null && newCargo.getAddrStNm() != null) {
            if (((oldCargo.getAddrStNm().equals(newCargo.getAddrStNm()))) != true) {
                return true;
            }
        } else if(oldCargo.getAddrStNm()==null && newCargo.getAddrStNm() != null || oldCargo.getAddrStNm()!=null && newCargo.getAddrStNm() == null ) {
            return true;
        }
        
        if (oldCargo.getAddrStNum() != null && newCargo.getAddrStNum() != null) {
            if (((oldCargo.getAddrStNum().equals(newCargo.getAddrStNum()))) != true) {
                return true;
            }
        } else if(oldCargo.getAddrStNum()==null && newCargo.getAddrStNum() != null || oldCargo.getAddrStNum()!=null && newCargo.getAddrStNum() == null) {
            return true;
        }
        
        
        if (oldCargo.getAddrStNumFrac() != null && newCargo.getAddrStNumFrac() != null) {
            if (((oldCargo.getAddrStNumFrac().equals(newCargo.getAddrStNumFrac()))) != true) {
                return true;
            }
        } else if(oldCargo.getAddrStNumFrac()==null && newCargo.getAddrStNumFrac() != null || oldCargo.getAddrStNumFrac()!=null && newCargo.getAddrStNumFrac() == null) {
            return true;
        }
        
        
        if (oldCargo.getAddrStTypeCd() != null && newCargo.getAddrStTypeCd() != null) {
            if (((oldCargo.getAddrStTypeCd().equals(newCargo.getAddrStTypeCd()))) != true) {
                return true;
            }
        } else if(oldCargo.getAddrStTypeCd()==null && newCargo.getAddrStTypeCd() != null || oldCargo.getAddrStTypeCd()!=null && newCargo.getAddrStTypeCd() == null) {
            return true;
        }
        
        if (oldCargo.getAddrStateCd() != null && newCargo.getAddrStateCd() != null) {
            if (((oldCargo.getAddrStateCd().equals(newCargo.getAddrStateCd()))) != true) {
                return true;
            }
        } else if(oldCargo.getAddrStateCd()==null && newCargo.getAddrStateCd() != null || oldCargo.getAddrStateCd()!=null && newCargo.getAddrStateCd() == null) {
            return true;
        }

        if (oldCargo.getAddrZip4() != null && newCargo.getAddrZip4() != null) {
            if (((oldCargo.getAddrZip4().equals(newCargo.getAddrZip4()))) != true) {
                return true;
            }
        } else if(oldCargo.getAddrZip4()==null && newCargo.getAddrZip4() != null || oldCargo.getAddrZip4()!=null && newCargo.getAddrZip4() == null) {
            return true;
        }

        if (oldCargo.getAddrZip5() != null && newCargo.getAddrZip5() != null) {
            if (((oldCargo.getAddrZip5().equals(newCargo.getAddrZip5()))) != true) {
                return true;
            }
        } else if(oldCargo.getAddrZip5()==null && newCargo.getAddrZip5() != null || oldCargo.getAddrZip5()!=null && newCargo.getAddrZip5() == null ) {
            return true;
        }



        // Reached only when every compared field matches.
        return false;
    }
    
    
    

	/**
     * @param oldCargo
     * @param newCargo
     * @return boolean
     * @throws Exception
     */
    public boolean countyChange(DcCaseAddressesCargo oldCargo, DcCaseAddressesCargo newCargo) throws Exception {

        // Same null-safe rule, applied to the county code alone. Both null means no change.
        if (oldCargo.getAddrCountyCd() != null && newCargo.getAddrCountyCd() != null) {
            if (((oldCargo.getAddrCountyCd().equals(newCargo.getAddrCountyCd()))) != true) {
                return true;
            }
        } else if(oldCargo.getAddrCountyCd()==null && newCargo.getAddrCountyCd() != null || oldCargo.getAddrCountyCd()!=null && newCargo.getAddrCountyCd() == null) {
            return true;
        }

        return false;
    }

    public DcCaseAddressesCargo getPrevNextAddress(DcCaseAddressesCargo dcCaseAddrCargo, Map request, String prevNext) throws Exception {
        DcCaseAddressesCargo cargoReturn = null;        
        try {
            Timestamp fromDate = null;
            Timestamp toDate = null; 
            Timestamp effBeg = null; 
            Boolean voidSw = null;
            ArrayList effdates = new ArrayList();
            Object[] methodArgs = null;
            DcCaseAddressesCollection dcCaseAddrColl = new DcCaseAddressesCollection();
            DcCaseAddressesCargo[] cargoArray = null;
            dcCaseAddrColl.setCargo(dcCaseAddrCargo);            
            fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
            toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
            voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
            String effBegDtValue = (String)request.get("effectiveBeginDate");
            // Timestamp.valueOf needs the form yyyy-mm-dd hh:mm:ss[.f], so effectiveBeginDate must
            // be a bare yyyy-mm-dd date, and any other shape throws IllegalArgumentException. The
            // string is built even when the value is null, but it is parsed only when the value is
            // not null.
            String effBegDt = effBegDtValue + " 00:00:00.0";
            if(effBegDtValue != null){
                effBeg = Timestamp.valueOf(effBegDt);
            }
            // The query arguments are positional: case number, address type, effective begin
            // timestamp (null when absent) and the view-all switch. The date branch then appends
            // from-date and, only if present, to-date, giving five or six entries.
            effdates.add(new Long(dcCaseAddrCargo.getCaseNum())); 
            effdates.add(dcCaseAddrCargo.getAddrTypeCd());
            effdates.add(effBeg);
            
            effdates.add(voidSw);
            // Record-to-record navigation is used only when both dates are null and the view-all
            // switch is null or false. Any date bound, or a true switch, leads to the date-based
            // queries.
            if( (fromDate == null && toDate == null) && (voidSw == null || voidSw.booleanValue() != true)){
            	methodArgs = new Object[] {effdates};
            	Debug.println("findByCasePMNextAddress  findByCasePMPrevAddress");
            	// Only the exact, case-sensitive "Next" moves forward. Any other value, including
            	// null, looks backward.
            	if("Next".equals(prevNext) ){
                    cargoArray = (DcCaseAddressesCargo[])dcCaseAddrColl.select("findByNextRecord", methodArgs);
                    Debug.println("findByNextRecord ");
                    if(cargoArray != null && cargoArray.length > 0){
                        // Forward takes the first row and backward takes the last, so each query's
                        // result order decides which neighbour is returned. The method returns
                        // null when nothing matches.
                        cargoReturn = cargoArray[0];
                    }
            	}else{
                    cargoArray = (DcCaseAddressesCargo[])dcCaseAddrColl.select("findByPreviousRecord", methodArgs);
                    Debug.println("findByPreviousRecord ");
                    if(cargoArray != null && cargoArray.length > 0){
                        cargoReturn = cargoArray[cargoArray.length-1];
                    }
            	}
            }else{
                effdates.add(fromDate);
                if(toDate != null){
                    effdates.add(toDate);
                }
        		methodArgs = new Object[] {effdates};
                Debug.println("findByNextDate  findByPreviousDate "); 
                if("Next".equals(prevNext) ){
                    cargoArray = (DcCaseAddressesCargo[])dcCaseAddrColl.select("findByNextDate",methodArgs);  
                    Debug.println("findByNextDate  ");
                    if(cargoArray != null && cargoArray.length > 0){
                        cargoReturn = cargoArray[0];
                    }
                }else{
                    cargoArray = (DcCaseAddressesCargo[])dcCaseAddrColl.select("findByPreviousDate",methodArgs);  
                    Debug.println("findByPreviousDate  ");
                    if(cargoArray != null && cargoArray.length > 0){
                        cargoReturn = cargoArray[cargoArray.length-1];
                    }                
                }            
            }
            Debug.println("cargoArray " + cargoReturn);
        } catch (Exception e) {
            // Rethrows the same exception, neither wrapped nor logged.
            throw e;

        }
        return cargoReturn;
    }  

    public boolean dataUpdated(DcCaseAddressesCargo newCargo) {
        Debug.println("New cargo " + newCargo);
        DcCaseAddressesCollection collection = new DcCaseAddressesCollection();
        try {
            // Works on a clone, so the cargo handed to the collection for the primary-key select
            // is not the caller's newCargo.
            DcCaseAddressesCargo cargo = (DcCaseAddressesCargo)newCargo.clone();
            collection.setCargo(cargo);
            DcCaseAddressesCargo[] cargoArray = (DcCaseAddressesCargo[])collection.select("findByPrimaryKey");
            // Assumes the key finds a row. A null or empty result throws, and like any exception
            // here it is logged and reported as not updated.
            boolean updated =  cargo.dataChanged(cargoArray[0]);
            DcCommonBO commonBO = new DcCommonBO();
            boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
            boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
            // Counts as updated when any data field, the effective begin date or the effective end
            // date differs.
            if (updated||beginDateChanged||endDateChanged){
                Debug.println("DcCaseAddressesCargo Updated.after checking eff date............true");
                return true;
            }
            Debug.println("DcCaseAddressesCargo Updated.after checking eff date............false");
            return false;
        }catch (Exception e) {
            log(7, "Exception: " + e.getMessage(), e);
            return false;
        }
    }   
    
    public DcCaseAddressesCollection getSummaryHistoryData(Map request) throws Exception {
        DcCaseAddressesCollection dcCaseAddressesColl = null;
        Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
        Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
        Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
        // CASE_NUMBER must be present as a Long, otherwise the cast or unboxing fails before the
        // try block. The dates and the switch may be null and are passed as they are.
        long caseNum = ((Long) request.get("CASE_NUMBER")).longValue();
        try {
            ArrayList temp = new ArrayList();
            // Positional order here is from-date, to-date, switch, then case number, which differs
            // from the order used in getPrevNextAddress.
            temp.add(fromDate);
            temp.add(toDate);
            temp.add(voidSw);
            temp.add(new Long(caseNum));
            Debug.println("fromDate getSummaryHistoryData" + fromDate );
            Debug.println("caseNum getSummaryHistoryData" + caseNum );
            Debug.println("toDate getSummaryHistoryData" + toDate);

            Object[] methodArgs = new Object[] {temp};
 
            dcCaseAddressesColl = new DcCaseAddressesCollection();
            DcCaseAddressesCargo[] cargoArray =
              (DcCaseAddressesCargo[])dcCaseAddressesColl.select("findByHistory", methodArgs);

            if(cargoArray != null && cargoArray.length > 0) {
                // The same collection is cleared and refilled with the rows found. On normal
                // return it is never null, and it is empty when no history matches.
                dcCaseAddressesColl.clear();
                
                for(int i = 0; i< cargoArray.length; i++) {
                	
	            	dcCaseAddressesColl.add(cargoArray[i]);
                }

            } else {
		        dcCaseAddressesColl.clear();
            }
        } catch(Exception e) {
            Debug.println("***** Exception occurred in while getting the history data *****", e);
            throw e;
        }

	    return dcCaseAddressesColl;
    }

    String zip4=null;


    String zip5=null;


    String state=null;


    String city=null;


    String addrline1=null;


    String county=null;


    String region=null;


    String aptnum=null;


    String dwellingtype=null;

    String addrsttype1=null;


    String stnm=null;


    String stdir=null;


    String stnumfrac=null;


    String stnum=null;

}
