/*
 * Standardizes postal addresses by sending them to an external validation service and copying the
 * corrected parts back onto the caller's cargo. Each of the four validateAddressIq8 overloads, one
 * per cargo type, builds a street line from coded parts using reference-table descriptions and
 * wraps it with city, state and ZIP in an XML DataSet/Record request. It then sends the request
 * through AddressValidate.getValidatedAddress and pulls tagged values out of the reply with
 * regular expressions. Fields are overwritten only when the reply's ERROR_MESSAGE reads "Assigned
 * Address"; otherwise a GenericValidationException carries the message. A separate path caches a
 * street name from INAddressValidation, and retrieveAddresses reads a case's current home
 * addresses through the Connection passed at construction.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.INAddressValidation;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwTimer;

import java.sql.Connection;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The constructor used decides which paths work: the no-argument form creates the
 * INAddressValidation helper that convertSaverrAddrToTiersAddr needs, while the Connection form
 * stores the connection that retrieveAddresses needs and leaves the helper null. The
 * validateAddressIq8 overloads use neither field.
 */
public class INSdxAddressValidation {
    /**
     * Street name cached by setTiersAddr and handed out by getStreetName; it stays null until
     * convertSaverrAddrToTiersAddr has run on this instance.
     */
    private String stName = null;
    /**
     * Helper used only by setTiersAddr; set only by the no-argument constructor, so an instance
     * built with a Connection has none.
     */
    private INAddressValidation addrValidation = null;
    /**
     * Connection bound to the collection that retrieveAddresses queries; set only by the
     * Connection constructor.
     */
    private Connection conn = null;

    /**
     * Turns any value into text that can sit inside an XML element. String.valueOf maps null to
     * the four letters "null", so a missing city, state or ZIP is sent as that word, not as an
     * empty element. The ampersand is replaced first; if it came later, the ampersands added by
     * the other replacements would be escaped a second time. Example: "A&B <1>" becomes "A&amp;B
     * &lt;1&gt;".
     */
    private static String escapeXml(Object value) {
        return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;")
                .replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
    }

    /**
     * Prepares an instance for the convertSaverrAddrToTiersAddr / getStreetName path; conn stays
     * null.
     */
    public INSdxAddressValidation() {

        addrValidation = new INAddressValidation();
    }

    /**
     * Prepares an instance for retrieveAddresses; addrValidation stays null here.
     */
    public INSdxAddressValidation(Connection con) {

        
        conn = con;
    }

    
    /**
     * Takes two address lines and caches the street name found from them, then returns the result
     * of checkAddrValidation. Only addrLine1 and addrLine2 reach the helper; the city, state and
     * ZIP arguments are not read.
     */
    public boolean convertSaverrAddrToTiersAddr(
            String addrLine1, String addrLine2, String city,
            String stCd, String zipCd)
            throws Exception {
        
        // Must run before checkAddrValidation and before getStreetName, since it is the only place
        // stName gets assigned.
        setTiersAddr(addrLine1, addrLine2);
        return checkAddrValidation();
    }


    /**
     * Passes both lines to INAddressValidation.isValidAddress, ignores its return value, and then
     * copies the helper's street name into stName.
     */
    private void setTiersAddr(String addr1, String addr2) throws Exception {
        
        addrValidation.isValidAddress(addr1, addr2);
        
        // Read after isValidAddress so that getStreetName returns whatever the helper holds once
        // it has seen these lines.
        stName = addrValidation.getStName();

    }

    /**
     * Returns false without looking at any address data, so convertSaverrAddrToTiersAddr reports
     * false for every input.
     */
    private boolean checkAddrValidation() {

        return false;

    }

    /**
     * Returns the value cached by the last convertSaverrAddrToTiersAddr call on this instance, or
     * null if none has run.
     */
    public String getStreetName() throws Exception {
        return stName;
    }

    /**
     * Validates an application address held in ArAppAddrCargo. The request is composed from the
     * cargo's current values. If the service answers "Assigned Address", the cargo is updated in
     * place from the reply and the same object is returned. Any other answer leaves the cargo
     * unchanged and throws GenericValidationException. This overload is the only one that reads
     * STREET_NUMBER, trims the city, sends UNIQUE_ID 0, and copies the street name whether or not
     * the cargo had one.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo validateAddressIq8(ArAppAddrCargo inCargo, Map propMap) throws GenericValidationException, ApplicationException,Exception  {
    	
    	 // Accumulates the XML request document.
    	 StringBuffer sb = new StringBuffer("");
		 // Street line sent as line1 and echoed in the error message; built either from coded
		 // parts or from the free-form address line.
		 StringBuffer line1 = new StringBuffer("");
		 String line2="";
		 String addrline3="";
		 // Starts empty, so a reply with no ERROR_MESSAGE tag leaves it empty; that fails the
		 // "Assigned Address" test and the exception text begins with " for address".
		 String mesg="";
		 String direction = "";
		 String postDirection = "";
		    // A new service client is created for each call; no state is shared between
		    // validations.
		    AddressValidate av = new AddressValidate();
			Debug.println("This is in ValidateAddressIq8 after instantiating the AddressValidate");
			Debug.println("This is in ValidateAddressIq8 after instantiating the AddressValidate");
			 // A non-null street name selects the structured path; otherwise the free-form address
			 // line is sent as is.
			 if(inCargo.getAddrStNm()!=null){
				    if(inCargo.getAddrStDirCd()!=null){
   		    	       // Replaces the stored direction code with its Description column from the
   		    	       // STREETDIRECTION table, so the service receives words rather than an
   		    	       // internal code.
   		    	       direction = FwReferenceTableManager.getValueByColumn(true, "STREETDIRECTION", inCargo.getAddrStDirCd(), "Description");
					}
				    // The number and its fraction are each followed by a space only when present.
				    if(inCargo.getAddrStNum()!= null) {
				    	line1.append(inCargo.getAddrStNum());
				        line1.append(" ");
				   }
					if(inCargo.getAddrStNumFrac()!= null){
                        line1.append(inCargo.getAddrStNumFrac());
					    line1.append(" ");
					}
					// The direction and the separators are appended even when the direction is
					// empty. Example with number "12", name "Main" and no fraction, direction,
					// type or post-direction: the steps give "12 ", "12  ", "12  Main", "12  Main
					// ", then two more spaces around the empty post-direction, ending as "12  Main
					// ".
					line1.append(direction);
					line1.append(" ");
					line1.append(inCargo.getAddrStNm());
					line1.append(" ");
					if(inCargo.getAddrStTypeCd()!=null){
						// The street type code is replaced by its STREETTYPE description; an extra
						// space is added before it, so name and type end up two spaces apart.
						String  streetType  = FwReferenceTableManager.getValueByColumn(true, "STREETTYPE", inCargo.getAddrStTypeCd(), "Description");
						 line1.append(" ");
						 line1.append(streetType);
					   	}
    

    				  // The post-direction is also turned into its STREETDIRECTION description; if
    				  // there is no code, postDirection stays empty and only spaces are added.
    				  if(inCargo.getAddrPostDirCd() != null){
                             postDirection = FwReferenceTableManager.getValueByColumn(true, "STREETDIRECTION", inCargo.getAddrPostDirCd(), "Description");
					  }
					  line1.append(" ");
					  line1.append(postDirection);
					  line1.append(" ");
			 }else {
			     // Free-form line used when the cargo has no street name.
			     line1.append(inCargo.getAddrLine());
			    
			 }
			   
 							// Unit type and unit number, each followed by a space when present;
 							// example: type "APT" and number "4B" give "APT 4B ".
 							line2 =  (inCargo.getAddrDwellingTypeCd()!=null?inCargo.getAddrDwellingTypeCd()+" ":"") + (inCargo.getAddrAptNum()!=null?inCargo.getAddrAptNum()+" ":"");
 							// Only used to build the error message below; the request sends city,
 							// state and ZIP as separate elements.
 							addrline3 = (inCargo.getAddrCity()!=null?inCargo.getAddrCity()+" ":"") + (inCargo.getAddrStateCd()!=null ? inCargo.getAddrStateCd()+" ":"") +  (inCargo.getAddrZip5()!=null ? inCargo.getAddrZip5()+" ":"");
							 // Request layout: line1 is the street line, line2 the unit, line3 to
							 // line5 the raw city, state and ZIP5, each escaped.
							 sb.append("<DataSet><Record>");
							 sb.append("<line1>");
							 sb.append(escapeXml(line1.toString()));
							 sb.append("</line1>");
							 sb.append("<line2>");
							 sb.append(escapeXml(line2));
							 sb.append("</line2>");
							 sb.append("<line3>");
							 sb.append(escapeXml(inCargo.getAddrCity()));
							 sb.append("</line3>");
							 sb.append("<line4>");
							 sb.append(escapeXml(inCargo.getAddrStateCd()));
							 sb.append("</line4>");
							 sb.append("<line5>");
							 sb.append(escapeXml(inCargo.getAddrZip5()));
							 sb.append("</line5>");
							 // The remaining lines and country are sent empty. UNIQUE_ID 0 is
							 // included only by this overload.
							 sb.append("<line6></line6><line7></line7><line8></line8><line9></line9><line10></line10><line11></line11><line12></line12><country></country><UNIQUE_ID>0</UNIQUE_ID></Record></DataSet>");
							 Debug.println("The input string for the address to be validated is " + sb.toString());
				             Debug.println("The input string for the address to be validated is " + sb.toString());
							   // Sets the framework timer's runtime SLA value just before the
							   // remote call.
							   FwTimer.setRuntimeSLA("5");
					 // The reply is handled purely as text; every value below is cut out of
					 // resultStr by tag name.
					 String resultStr = av.getValidatedAddress(sb.toString(),propMap);
					 		  Debug.println("The output string after address Validation  is " +  resultStr);
					          Debug.println("The output  string after address Validation is " + resultStr);
							 // Non-greedy match, so each match ends at the first closing tag.
							 // Because "." does not match line breaks by default, a value split
							 // across lines is not found. The loop overwrites mesg, so the last
							 // ERROR_MESSAGE in the reply wins.
							 Pattern p = Pattern.compile("(<ERROR_MESSAGE>)(.*?)(</ERROR_MESSAGE>)");
							 Matcher m = p.matcher(resultStr);
							 while(m.find()){
								// 15 is the length of "<ERROR_MESSAGE>" and 16 the length of
								// "</ERROR_MESSAGE>", so this substring is exactly the text
								// between the tags (the same as group 2). Each later block uses
								// the same offset rule with its own tag lengths.
								mesg = resultStr.substring(m.start()+15, m.end()-16);
						     }            
						    // Case-insensitive gate: only this exact text lets the reply overwrite
						    // the cargo; any other text, including the empty default, goes to the
						    // exception branch.
						    if(mesg!= null && mesg.equalsIgnoreCase("Assigned Address")){
					    			                                // Offsets 12 and 13 are the lengths of
					    			                                // "<ADDR_ST_NM>" and "</ADDR_ST_NM>".
					    			                                p = Pattern.compile("(<ADDR_ST_NM>)(.*?)(</ADDR_ST_NM>)");
					  					                            m = p.matcher(resultStr);
					  						                        while(m.find()){
					  						                        	 if(resultStr.substring(m.start()+12, m.end()-13)!= null) {
					  						                        		 // Stored trimmed, so padding in the reply does not
					  						                        		 // reach the cargo.
					  						                        		 inCargo.setAddrStNm(resultStr.substring(m.start()+12, m.end()-13).trim());
					  						                        	     String addrStNm = resultStr.substring(m.start()+12, m.end()-13).trim();
					  						                        	     // a PO Box comes back as street name; move it to the address line
					  						                        	     if(addrStNm.matches("(?i)PO Box.*")){
					  						                        		 
					  						                        		  // matches needs the whole value to begin with "PO
					  						                        		  // Box" in any case: "PO BOX 12" is moved, but "P.O.
					  						                        		  // Box 12" stays as the street name.
					  						                        		  inCargo.setAddrStNm("") ; 
					  						                        		  inCargo.setAddrLine(addrStNm);} 
					  						                        	 }
					  						                        	 else{
					  						                        		 inCargo.setAddrStNm(resultStr.substring(m.start()+12, m.end()-13));
					  						                        	 }
					  						                        }
                                               
                                               // Stored as returned, without the reference-table
                                               // lookup used for directions; offsets 17 and 18
                                               // match the tag lengths.
                                               p = Pattern.compile("(<ADDR_ST_TYPE_CD>)(.*?)(</ADDR_ST_TYPE_CD>)");
                                               m = p.matcher(resultStr);
                                               while (m.find()) {
                                                 inCargo.setAddrStTypeCd(resultStr.substring(m.start() +
                                                                                             17, m.end() - 18));
                                               }
                                               
                                               // PRIMARY_RANGE is applied first, and STREET_NUMBER
                                               // below overwrites it when present, because the
                                               // later block runs after this one.
                                               p = Pattern.compile("(<PRIMARY_RANGE>)(.*?)(</PRIMARY_RANGE>)");
                                               m = p.matcher(resultStr);
                                               while (m.find()) {
                                                 inCargo.setAddrStNum(resultStr.substring(m.start() +
                                                                                          15, m.end() - 16));
                                               }
                                               
                                               // Both tags are 15 and 16 characters long including
                                               // brackets, hence the same offsets as PRIMARY_RANGE.
                                               p = Pattern.compile("(<STREET_NUMBER>)(.*?)(</STREET_NUMBER>)");
                                               m = p.matcher(resultStr);
                                               while (m.find()) {
                                                 inCargo.setAddrStNum(resultStr.substring(m.start() +
                                                                                          15, m.end() - 16));
                                               }
                                               /** There are issues where spaces are found in the streetnumber,
                                                * which in turn is being updated to the validated address. so
                                                * extracting only the first part which should be the numeric one.
                                                */
                                               if(inCargo.getAddrStNum() != null && inCargo.getAddrStNum().indexOf(" ") != -1)
                                               {
                                            	   // Keeps the first space-separated token; example:
                                            	   // "1200 1/2" is stored as "1200". The check above
                                            	   // avoids splitting a null or single-token value.
                                            	   String abc[] = inCargo.getAddrStNum().split(" ");
                                            	   inCargo.setAddrStNum(abc[0]);
                                               }
			                                    // POSTFIX carries a direction in words; it is mapped
			                                    // back to the STREETDIRECTION code by description
			                                    // before it is stored.
			                                    p = Pattern.compile("(<POSTFIX>)(.*?)(</POSTFIX>)");
                                               m = p.matcher(resultStr);
                                               while (m.find()) {
                                            	   String temps = resultStr.substring(m.start() + 9, m.end() - 10);
                                                   RefTableData temp = new RefTableData();
                                            	   // An empty POSTFIX clears the code to "". A
                                            	   // description with no matching row (lookup returns
                                            	   // null) leaves the existing code in place.
                                            	   if(!temps.equalsIgnoreCase("")){
                                            	     // Offsets 9 and 10 are the lengths of "<POSTFIX>"
                                            	     // and "</POSTFIX>".
                                            	     temp =  FwReferenceTableManager.getValueForDescription("STREETDIRECTION", resultStr.substring(m.start() + 9, m.end() - 10));
                                            	     if(temp != null)
                                                   inCargo.setAddrPostDirCd(temp.getRefrTableCode());}
                                            	   else{
                                                   inCargo.setAddrPostDirCd(temps);
                                            	   }
                                               }
 			                                    // PREFIX is handled like POSTFIX but fills the
 			                                    // leading direction code; offsets 8 and 9 match its
 			                                    // tag lengths.
 			                                    p = Pattern.compile("(<PREFIX>)(.*?)(</PREFIX>)");
                                               m = p.matcher(resultStr);
                                               while (m.find()) {
                                            	   String temps = resultStr.substring(m.start() + 8, m.end() - 9);
                                            	   RefTableData temp = new RefTableData();
                                            	   if(!temps.equalsIgnoreCase("")){
                                            	     temp =  FwReferenceTableManager.getValueForDescription("STREETDIRECTION", resultStr.substring(m.start() + 8, m.end() - 9));
                                            	     if(temp != null)
                                                   inCargo.setAddrStDirCd(temp.getRefrTableCode());}
                                            	   else{
                                            	   inCargo.setAddrStDirCd(temps);
                                            	   }
                                               }
							                   
                                               // The unit description is upper-cased and stored as
                                               // the dwelling type without any table lookup;
                                               // offsets 18 and 19 match the tag lengths.
                                               p = Pattern.compile("(<UNIT_DESCRIPTION>)(.*?)(</UNIT_DESCRIPTION>)");
                                               m = p.matcher(resultStr);
                                               while (m.find()) {
                                                 inCargo.setAddrDwellingTypeCd(resultStr.substring(m.start() +
                                                                                                   18,
                                                                                                   m.end() -
                                                                                                   19).toUpperCase()
                                                 );
                                               }
                                               // Offsets 14 and 15 are the lengths of
                                               // "<ADDR_APT_NUM>" and "</ADDR_APT_NUM>".
                                               p = Pattern.compile("(<ADDR_APT_NUM>)(.*?)(</ADDR_APT_NUM>)");
                                                                                            m = p.matcher(resultStr);
                                                                                            while (m.find()) {
                                                                                              inCargo.setAddrAptNum(resultStr.substring(m.start() +
                                                                                                                                        14, m.end() - 15));
                                                                                            }
                                               
                                                                                            // The city is trimmed in this overload only; the
                                                                                            // other three store it as returned.
                                                                                            p = Pattern.compile("(<ADDR_CITY>)(.*?)(</ADDR_CITY>)");
                                                                                            m = p.matcher(resultStr);
                                                                                            while (m.find()) {
                                                                                            	
                                                                                             if(resultStr.substring(m.start() +
                                                                                                                    11, m.end() - 12)!= null) {
                                                                                             inCargo.setAddrCity(resultStr.substring(m.start() +
                                                                                                                                     11, m.end() - 12).trim());
                                                                                             }
                                                                                             else{
                                                                                            	 inCargo.setAddrCity(resultStr.substring(m.start() +
                                                                                                                                    11, m.end() - 12));
                                                                                             }
                                                                                            }
                                                                                            
                                                                                            // Must stay ahead of the county block, which tests
                                                                                            // the state code just taken from the reply.
                                                                                            p = Pattern.compile(
                                                                                                    "(<ADDR_STATE_CD>)(.*?)(</ADDR_STATE_CD>)");
                                                                                            m = p.matcher(resultStr);
                                                                                            while (m.find()) {
                                                                                              inCargo.setAddrStateCd(resultStr.substring(
                                                                                                      m.start() + 15,
                                                                                                      m.end() - 16));
                                                                                            }
                                                                                            
                                                                                            // ZIP5 and ZIP4 share the tag length 11/12, so both
                                                                                            // use the same offsets.
                                                                                            p = Pattern.compile("(<ADDR_ZIP5>)(.*?)(</ADDR_ZIP5>)");
                                               m = p.matcher(resultStr);
                                               while (m.find()) {
                                            	   inCargo.setAddrZip5(resultStr.substring(m.start() +
                                                                                        11, m.end() - 12));
                                               }
                                               
                                               p = Pattern.compile("(<ADDR_ZIP4>)(.*?)(</ADDR_ZIP4>)");
                                               m = p.matcher(resultStr);
                                               while (m.find()) {
                                            	   inCargo.setAddrZip4(resultStr.substring(m.start() +
                                                                                        11, m.end() - 12));
                                               }

                                               // counties outside Michigan (or missing ones) fall back to federal code 167
                                               p = Pattern.compile("(<ADDR_COUNTY_CD>)(.*?)(</ADDR_COUNTY_CD>)");
                                               m = p.matcher(resultStr);
                                               while (m.find()) {
                                                 String tempCounty = resultStr.substring(m.start() + 16, m.end() - 17);
                                                 String county = "";
                                                 // Uses the state code as updated from the reply. A
                                                 // null state at this point would throw
                                                 // NullPointerException, so the reply is expected to
                                                 // carry ADDR_STATE_CD whenever it carries a county.
                                                 if(!tempCounty.equalsIgnoreCase("") && inCargo.getAddrStateCd().equalsIgnoreCase("MI")) {
                                                  county = tempCounty;}
                                                 else {
                                                  county = "167";
                                                 }
                                                 RefTableData countyData = new RefTableData();
                                                 // Returns a map whose keys are then read as
                                                 // descriptions; an empty result makes countyArray[0]
                                                 // throw ArrayIndexOutOfBoundsException.
                                                 Map countyMap = FwReferenceTableManager.getValuesForColumnFilter(true,
                                                   "COUNTY","FEDCODE", county);
                                                 // With several matching rows, which key comes first
                                                 // depends on the iteration order of the returned
                                                 // Map.
                                                 Object[] countyArray = countyMap.keySet().toArray();
                                                 countyData =
                                                             FwReferenceTableManager.getValueForDescription("COUNTY",
                                                   countyArray[0].toString());
                                                 // If no row matches the description, the cargo keeps
                                                 // its previous county code.
                                                 if (countyData != null)
                                                   inCargo.setAddrCountyCd(countyData.getRefrTableCode());
                                               }
						    }
						    else{
						    	    // The message combines the service text with the request as it
						    	    // was sent, including its extra spaces. Example: mesg "X" with
						    	    // line1 "12  Main   " and empty unit and locality gives "X for
						    	    // address  12  Main     ".
						    	    String onScrMesg = mesg + " for address  " + line1 + " " + line2 + " " + addrline3;
						    	    throw new GenericValidationException(onScrMesg);
						    }
                            // Returns the same cargo object that was passed in, now holding the
                            // standardized values.
                            return inCargo;
                    	   
                       }
                       
                       /**
                        * Validates a case address held in DcCaseAddressesCargo. It follows the
                        * same steps as the ArAppAddrCargo overload, with these differences. The
                        * street name is copied back only when the cargo already had one.
                        * STREET_NUMBER is not read. The city is not trimmed. When the reply has no
                        * apartment number, FIRM is used in its place. No UNIQUE_ID is sent.
                        */
                       public DcCaseAddressesCargo validateAddressIq8(DcCaseAddressesCargo inCargo, Map propMap) throws GenericValidationException, ApplicationException, Exception  {
                       	
                    	   
                    	   StringBuffer sb = new StringBuffer("");
                    	   StringBuffer line1 = new StringBuffer("");
                    	   String line2="";
                    	   String mesg="";
                    	   String direction = "";
                    	   String postDirection = "";
                    	   String addrline3="";

                           // One client per call, as in the other overloads.
                           AddressValidate av = new AddressValidate();
                    	   Debug.println("This is in ValidateAddressIq8 after instantiating the AddressValidate");
                    	   // Same structured versus free-form choice as the first overload.
                    	   if(inCargo.getAddrStNm()!=null){
                    		    if(inCargo.getAddrStDirCd()!=null){
                       		    	 direction = FwReferenceTableManager.getValueByColumn(true, "STREETDIRECTION", inCargo.getAddrStDirCd(), "Description");
                       		    }
                    		    // The street number is appended without a null check, unlike the
                    		    // ArAppAddrCargo overload; StringBuffer writes a null as the text
                    		    // "null".
                    		    line1.append(inCargo.getAddrStNum());
                    		    line1.append(" ");
                    		    if(inCargo.getAddrStNumFrac() != null){
                                    line1.append(inCargo.getAddrStNumFrac());
                    		        line1.append(" ");
                    		    }
                    		        line1.append(direction);
                    		        line1.append(" ");
                    		        line1.append(inCargo.getAddrStNm());
                    		        line1.append(" ");
                    			    if(inCargo.getAddrStTypeCd()!=null){
                    			    // Street type description is preceded by an extra space, as in
                    			    // the first overload.
                    			    String  streetType  = FwReferenceTableManager.getValueByColumn(true, "STREETTYPE", inCargo.getAddrStTypeCd(), "Description");
                    			     line1.append(" ");
                    			     line1.append(streetType);
                    			    }
                    			    if(inCargo.getAddrPostDirCd() != null){
                                          // Post-direction code is replaced by its STREETDIRECTION
                                          // description before it is added to the line.
                                          postDirection = FwReferenceTableManager.getValueByColumn(true, "STREETDIRECTION", inCargo.getAddrPostDirCd(), "Description");
                    				}
                    				line1.append(" ");
                    				line1.append(postDirection);
                    				line1.append(" ");
                    		 }else {
                    		     // Free-form line used when there is no street name.
                    		     line1.append(inCargo.getAddrLine());
                    		 }
                    		   
                     			// Unit type and number, each followed by a space when present.
                     			line2 =  (inCargo.getAddrDwellingTypeCd()!=null?inCargo.getAddrDwellingTypeCd()+" ":"") + (inCargo.getAddrAptNum()!=null?inCargo.getAddrAptNum()+" ":"");
                     			// Used only in the exception text.
                     			addrline3 = (inCargo.getAddrCity()!=null?inCargo.getAddrCity()+" ":"") + (inCargo.getAddrStateCd()!=null ? inCargo.getAddrStateCd()+" ":"") +  (inCargo.getAddrZip5()!=null ? inCargo.getAddrZip5()+" ":"");
                     			 sb.append("<DataSet><Record>");
                     			 sb.append("<line1>");
                     			 sb.append(escapeXml(line1.toString()));
                     			 sb.append("</line1>");
                     			 sb.append("<line2>");
                    			 sb.append(escapeXml(line2));
                    			 sb.append("</line2>");
                    			 sb.append("<line3>");
                    			 sb.append(escapeXml(inCargo.getAddrCity()));
                        	     sb.append("</line3>");
                        		 sb.append("<line4>");
                        		 sb.append(escapeXml(inCargo.getAddrStateCd()));
                        		 sb.append("</line4>");
                        		 sb.append("<line5>");
                        		 sb.append(escapeXml(inCargo.getAddrZip5()));
                        		 sb.append("</line5>");
                        		 // Same trailing empty fields as the first overload, but without
                        		 // UNIQUE_ID.
                        		 sb.append("<line6></line6><line7></line7><line8></line8><line9></line9><line10></line10><line11></line11><line12></line12><country></country></Record></DataSet>");
                                 FwTimer.setRuntimeSLA("5");
				

					
         	                     	 // The reply is parsed as text with the same tag-offset scheme
         	                     	 // as the first overload.
         	                     	 String resultStr = av.getValidatedAddress(sb.toString(),propMap);
					Pattern p = Pattern.compile("(<ERROR_MESSAGE>)(.*?)(</ERROR_MESSAGE>)");
					Matcher m = p.matcher(resultStr);
					// The last ERROR_MESSAGE found decides the outcome.
					while(m.find()){
					 	mesg = resultStr.substring(m.start()+15, m.end()-16);
					} 
					 // Anything other than "Assigned Address", ignoring case, skips all updates
					 // and throws below.
					 if(mesg!= null && mesg.equalsIgnoreCase("Assigned Address")){
					    							      p = Pattern.compile("(<ADDR_ST_NM>)(.*?)(</ADDR_ST_NM>)");
					  					                  m = p.matcher(resultStr);
					  						              while(m.find()){
                                                                // For a cargo that came in with only a free-form
                                                                // address line, the returned street name is ignored,
                                                                // while every other tag below is still copied.
                                                                if(inCargo.getAddrStNm()!=null){
					  						              
					  						              if(resultStr.substring(m.start()+12, m.end()-13)!= null) {
					  						                	  
					  						                inCargo.setAddrStNm(resultStr.substring(m.start()+12, m.end()-13).trim());
					  						              	 String addrStNm = resultStr.substring(m.start()+12, m.end()-13).trim();
                                                         // A value that starts with "PO Box" replaces the
                                                         // free-form line and blanks the street name.
                                                         if(addrStNm.matches("(?i)PO Box.*")){
                                                          	 inCargo.setAddrStNm(""); 
                                                          	 inCargo.setAddrLine(addrStNm); 
                                                          }
					  						                 
					  						              }
					  						                else{
					  						                	inCargo.setAddrStNm(resultStr.substring(m.start()+12, m.end()-13));
					  						                	}
					  						                } 
                    													   
                                               }
                           // Street type code stored as returned.
                           p = Pattern.compile("(<ADDR_ST_TYPE_CD>)(.*?)(</ADDR_ST_TYPE_CD>)");
                           m = p.matcher(resultStr);
                           while (m.find()) {
                             inCargo.setAddrStTypeCd(resultStr.substring(m.start() +
                                                                         17, m.end() - 18));
                           }
                           
                           // Only PRIMARY_RANGE feeds the street number here; the value is stored
                           // without the space split done in the first overload.
                           p = Pattern.compile("(<PRIMARY_RANGE>)(.*?)(</PRIMARY_RANGE>)");
                           m = p.matcher(resultStr);
                           while (m.find()) {
                             inCargo.setAddrStNum(resultStr.substring(m.start() +
                                                                      15, m.end() - 16));
                           }
                           
			                // Here PREFIX is processed before POSTFIX; the two blocks write
			                // different fields, so their order does not change the result.
			                p = Pattern.compile("(<PREFIX>)(.*?)(</PREFIX>)");
               				m = p.matcher(resultStr);
               				while(m.find()){
               					String temps = resultStr.substring(m.start()+8, m.end()-9);
               					Debug.println(" insdie the prefix " + temps);
               					RefTableData temp = new RefTableData();
               					// Empty prefix clears the code; an unmatched description leaves
               					// the old code.
               					if(!temps.equalsIgnoreCase("")){
                   	     		  temp =  FwReferenceTableManager.getValueForDescription("STREETDIRECTION", resultStr.substring(m.start() + 8, m.end() - 9));
               					  if(temp != null)
               					  inCargo.setAddrStDirCd(temp.getRefrTableCode());
               					}
               					else{
                   	     		inCargo.setAddrStDirCd(temps);
               					}
               				}
               				
                           // Same description-to-code mapping for the trailing direction.
                           p = Pattern.compile("(<POSTFIX>)(.*?)(</POSTFIX>)");
                           m = p.matcher(resultStr);
                           while (m.find()) {
                        	   String temps = resultStr.substring(m.start() + 9, m.end() - 10);
                               RefTableData temp = new RefTableData();
                        	   if(!temps.equalsIgnoreCase("")){
                        	     temp =  FwReferenceTableManager.getValueForDescription("STREETDIRECTION", resultStr.substring(m.start() + 9, m.end() - 10));
                        	     if(temp != null)
                               inCargo.setAddrPostDirCd(temp.getRefrTableCode());}
                        	   else{
                               inCargo.setAddrPostDirCd(temps);
                        	   }
                           }

                           // Dwelling type upper-cased from the unit description.
                           p = Pattern.compile("(<UNIT_DESCRIPTION>)(.*?)(</UNIT_DESCRIPTION>)");
                           m = p.matcher(resultStr);
							while(m.find()){
                             inCargo.setAddrDwellingTypeCd(resultStr.substring(m.start() +
                                                                               18, m.end() -
                                                                               19).toUpperCase()
                             );
                           }
							
							p = Pattern.compile("(<ADDR_APT_NUM>)(.*?)(</ADDR_APT_NUM>)");
							m = p.matcher(resultStr);
						    // The last ADDR_APT_NUM in the reply wins.
						    while(m.find()){
                            inCargo.setAddrAptNum(resultStr.substring(m.start() +
					   		    	        14, m.end() - 15));
                           }
						    // without an apartment number the firm name is used instead
						    if(inCargo.getAddrAptNum() == null || "".equals(inCargo.getAddrAptNum())){
							    p = Pattern.compile("(<FIRM>)(.*?)(</FIRM>)");
                                m = p.matcher(resultStr);
                                while (m.find()) {
                                  inCargo.setAddrAptNum(resultStr.substring(m.start() +
                                                                            6, m.end() - 7));
                                }
						    }
                           // The city is stored as returned, without trimming; both branches
                           // assign the same substring.
                           p = Pattern.compile("(<ADDR_CITY>)(.*?)(</ADDR_CITY>)");
                           m = p.matcher(resultStr);
					       while(m.find()){
					    	   if(resultStr.substring(m.start()+11, m.end()-12)!= null) {
					    	     inCargo.setAddrCity(resultStr.substring(m.start()+11, m.end()-12));}
					    	   else{
					    		  inCargo.setAddrCity(resultStr.substring(m.start()+11, m.end()-12));
					    	   }
					    	}	
							
					   // Must precede the county block, which reads this state code.
					   p = Pattern.compile("(<ADDR_STATE_CD>)(.*?)(</ADDR_STATE_CD>)");
					   m = p.matcher(resultStr);
			   			
				   			while(m.find()){
				         inCargo.setAddrStateCd(resultStr.substring(m.start()+15, m.end()-16));
				         }		    						
						   // ZIP5 and ZIP4 use offsets 11 and 12 from the tag lengths.
						   p = Pattern.compile("(<ADDR_ZIP5>)(.*?)(</ADDR_ZIP5>)");
						   m = p.matcher(resultStr);
						   while(m.find()){
		                     inCargo.setAddrZip5(resultStr.substring(m.start()+11, m.end()-12));
						    }	
	
						   p = Pattern.compile("(<ADDR_ZIP4>)(.*?)(</ADDR_ZIP4>)");
						   m = p.matcher(resultStr);
		                   while(m.find()){
		                 	  inCargo.setAddrZip4(resultStr.substring(m.start()+11, m.end()-12));
		  			   	}	

                            // Same two-step county resolution and "167" default as the first
                            // overload, with the same needs: a non-null state and at least one
                            // matching row.
                            p = Pattern.compile("(<ADDR_COUNTY_CD>)(.*?)(</ADDR_COUNTY_CD>)");
		                 m = p.matcher(resultStr);
		                 while(m.find()){
                        	 String tempCounty = resultStr.substring(m.start()+16, m.end()-17);
                        	 String county = "";
                        	 if(!tempCounty.equalsIgnoreCase("") && inCargo.getAddrStateCd().equalsIgnoreCase("MI") ) 
                        		 county = tempCounty;
                        	 else
                        		 county = "167";
                        	RefTableData countyData = new RefTableData(); 
                         	// FEDCODE filter on the COUNTY table; the first key of the result is
                         	// then resolved back to a table code.
                         	Map countyMap = FwReferenceTableManager.getValuesForColumnFilter(true,"COUNTY", "FEDCODE", county);      
    	        			Object[] countyArray = countyMap.keySet().toArray();
    	        			countyData = FwReferenceTableManager.getValueForDescription("COUNTY", countyArray[0].toString());
    	        	       	if(countyData != null)                        	
                             inCargo.setAddrCountyCd(countyData.getRefrTableCode());
                        }
				   p = Pattern.compile("(<ERROR_MESSAGE>)(.*?)(</ERROR_MESSAGE>)");
				   m = p.matcher(resultStr);
				  
                    // On success the method returns from inside this branch with the mutated
                    // cargo.
                    return inCargo;
					 }
					 else{
					    	    // The exception text uses the request values, not the reply.
					    	    String onScrMesg = mesg + " for address  " + line1 + " " + line2 + " " + addrline3;
					    	    throw new GenericValidationException(onScrMesg);
					    }
					   
                   	   }
                       
   
 
   	  /**
   	   * Validates a payee address held in DcPayeeCargo. It uses the same request and parsing as
   	   * the DcCaseAddressesCargo overload, including the FIRM fallback and copying the street name
   	   * only when one was sent. No ADDR_COUNTY_CD is applied, so the cargo's county code is never
   	   * changed by this overload.
   	   */
   	  public gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo validateAddressIq8(DcPayeeCargo inCargo, Map propMap) throws GenericValidationException, ApplicationException,Exception  {
     	
    	 StringBuffer sb = new StringBuffer("");
		 StringBuffer line1 = new StringBuffer("");
		 String line2="";
		 String mesg="";
		 String direction = "";
		 String postDirection = "";
		 String addrline3="";
		    AddressValidate av = new AddressValidate();
			Debug.println("This is in ValidateAddressIq8 after instantiating the AddressValidate");
			 // Structured street line when a street name is present, else the free-form line.
			 if(inCargo.getAddrStNm()!=null){
				    if(inCargo.getAddrStDirCd()!=null){
   		    	       direction = FwReferenceTableManager.getValueByColumn(true, "STREETDIRECTION", inCargo.getAddrStDirCd(), "Description");
					}
				    // Appended without a null check, as in the case-address overload.
				    line1.append(inCargo.getAddrStNum());
					line1.append(" ");
					if(inCargo.getAddrStNumFrac() != null){
                        line1.append(inCargo.getAddrStNumFrac());
					    line1.append(" ");
					}
					line1.append(direction);
					line1.append(" ");
					line1.append(inCargo.getAddrStNm());
					line1.append(" ");
					if(inCargo.getAddrStTypeCd()!=null){
					String  streetType  = FwReferenceTableManager.getValueByColumn(true, "STREETTYPE", inCargo.getAddrStTypeCd(), "Description");
					 line1.append(" ");
					 line1.append(streetType);
					}
    
					// Post-direction description is looked up only when a code is set; otherwise
					// an empty string is placed between the spaces.
					if(inCargo.getAddrPostDirCd() != null){
                    postDirection = FwReferenceTableManager.getValueByColumn(true, "STREETDIRECTION", inCargo.getAddrPostDirCd(), "Description");}
					line1.append(" ");
					line1.append(postDirection);
					line1.append(" ");
			 }else {
			     // Free-form fallback.
			     line1.append(inCargo.getAddrLine());
			 }
  							// Unit type and number, space-terminated when present.
  							line2 =  (inCargo.getAddrDwellingTypeCd()!=null?inCargo.getAddrDwellingTypeCd()+" ":"") + (inCargo.getAddrAptNum()!=null?inCargo.getAddrAptNum()+" ":"");
  							addrline3 = (inCargo.getAddrCity()!=null?inCargo.getAddrCity()+" ":"") + (inCargo.getAddrStateCd()!=null ? inCargo.getAddrStateCd()+" ":"") +  (inCargo.getAddrZip5()!=null ? inCargo.getAddrZip5()+" ":"");
  							 sb.append("<DataSet><Record>");
  							 sb.append("<line1>");
  							 sb.append(escapeXml(line1.toString()));
  							 sb.append("</line1>");
  							 sb.append("<line2>");
  							 sb.append(escapeXml(line2));
  							 sb.append("</line2>");
  							 sb.append("<line3>");
  							 sb.append(escapeXml(inCargo.getAddrCity()));
  							 sb.append("</line3>");
  							 sb.append("<line4>");
  							 sb.append(escapeXml(inCargo.getAddrStateCd()));
  							 sb.append("</line4>");
  							 sb.append("<line5>");
  							 sb.append(escapeXml(inCargo.getAddrZip5()));
  							 sb.append("</line5>");
  							 // No UNIQUE_ID in this request.
  							 sb.append("<line6></line6><line7></line7><line8></line8><line9></line9><line10></line10><line11></line11><line12></line12><country></country></Record></DataSet>");
  							 FwTimer.setRuntimeSLA("5");
				        
  						   
					 // Same text-based reply handling as the other overloads.
					 String resultStr = av.getValidatedAddress(sb.toString(),propMap);
							 Pattern p = Pattern.compile("(<ERROR_MESSAGE>)(.*?)(</ERROR_MESSAGE>)");
						    Matcher m = p.matcher(resultStr);
						    while(m.find()){
						      mesg = resultStr.substring(m.start()+15, m.end()-16);
						    }            
						        // Success gate; every update below depends on it.
						        if(mesg!= null && mesg.equalsIgnoreCase("Assigned Address")){
					    							      p = Pattern.compile("(<ADDR_ST_NM>)(.*?)(</ADDR_ST_NM>)");
					  					                  m = p.matcher(resultStr);
					  						              while(m.find()){
                                                             // Street name is copied only when the cargo supplied
                                                             // one.
                                                             if(inCargo.getAddrStNm()!=null){
					  						              
					  						              if(resultStr.substring(m.start()+12, m.end()-13)!= null) {
					  						                	  
					  						                inCargo.setAddrStNm(resultStr.substring(m.start()+12, m.end()-13).trim());
					  						              	 String addrStNm = resultStr.substring(m.start()+12, m.end()-13).trim();
                                                         // "PO Box" values move to the address line, and the
                                                         // street name is blanked.
                                                         if(addrStNm.matches("(?i)PO Box.*")){
                                                          	 inCargo.setAddrStNm(""); 
                                                          	 inCargo.setAddrLine(addrStNm); 
                                                          }
					  						                 
					  						              }
					  						                else{
					  						                	inCargo.setAddrStNm(resultStr.substring(m.start()+12, m.end()-13));
					  						                	}
					  						                } 
                    													   
                                             }
                                               
                           p = Pattern.compile("(<ADDR_ST_TYPE_CD>)(.*?)(</ADDR_ST_TYPE_CD>)");
                           m = p.matcher(resultStr);
                           while (m.find()) {
                             inCargo.setAddrStTypeCd(resultStr.substring(m.start() +
                                                                         17, m.end() - 18));
                           }
                           
                           // Street number comes from PRIMARY_RANGE alone.
                           p = Pattern.compile("(<PRIMARY_RANGE>)(.*?)(</PRIMARY_RANGE>)");
                           m = p.matcher(resultStr);
                           while (m.find()) {
                             inCargo.setAddrStNum(resultStr.substring(m.start() +
                                                                      15, m.end() - 16));
                           }
                           
			                p = Pattern.compile("(<PREFIX>)(.*?)(</PREFIX>)");
               				m = p.matcher(resultStr);
               				while(m.find()){
               					String temps = resultStr.substring(m.start()+8, m.end()-9);
               					Debug.println(" insdie the prefix " + temps);
               					RefTableData temp = new RefTableData();
               					// Empty prefix clears the direction code; an unmatched description
               					// keeps the old one.
               					if(!temps.equalsIgnoreCase("")){
                   	     		  temp =  FwReferenceTableManager.getValueForDescription("STREETDIRECTION", resultStr.substring(m.start() + 8, m.end() - 9));
               					  if(temp != null)
               					  inCargo.setAddrStDirCd(temp.getRefrTableCode());
               					}
               					else{
                   	     		inCargo.setAddrStDirCd(temps);
               					}
               				}
               				
                           p = Pattern.compile("(<POSTFIX>)(.*?)(</POSTFIX>)");
                           m = p.matcher(resultStr);
                           while (m.find()) {
                        	   String temps = resultStr.substring(m.start() + 9, m.end() - 10);
                               RefTableData temp = new RefTableData();
                        	   // Same rule for the trailing direction.
                        	   if(!temps.equalsIgnoreCase("")){
                        	     temp =  FwReferenceTableManager.getValueForDescription("STREETDIRECTION", resultStr.substring(m.start() + 9, m.end() - 10));
                        	     if(temp != null)
                               inCargo.setAddrPostDirCd(temp.getRefrTableCode());}
                        	   else{
                               inCargo.setAddrPostDirCd(temps);
                        	   }
                           }
  
                           // Dwelling type upper-cased.
                           p = Pattern.compile("(<UNIT_DESCRIPTION>)(.*?)(</UNIT_DESCRIPTION>)");
                           m = p.matcher(resultStr);
							while(m.find()){
                             inCargo.setAddrDwellingTypeCd(resultStr.substring(m.start() +
                                                                               18, m.end() -
                                                                               19).toUpperCase()
                             );
                           }
							
							p = Pattern.compile("(<ADDR_APT_NUM>)(.*?)(</ADDR_APT_NUM>)");
							m = p.matcher(resultStr);
						    while(m.find()){
                            inCargo.setAddrAptNum(resultStr.substring(m.start() +
					    		    14, m.end() - 15));
                           }
						    // FIRM stands in for a missing apartment number, as in the
						    // case-address overload.
						    if(inCargo.getAddrAptNum() == null || "".equals(inCargo.getAddrAptNum())){
							    p = Pattern.compile("(<FIRM>)(.*?)(</FIRM>)");
                                m = p.matcher(resultStr);
                                while (m.find()) {
                                  inCargo.setAddrAptNum(resultStr.substring(m.start() +
                                                                            6, m.end() - 7));
                                }
						    }
                           // City stored untrimmed.
                           p = Pattern.compile("(<ADDR_CITY>)(.*?)(</ADDR_CITY>)");
                           m = p.matcher(resultStr);
					       while(m.find()){
					    	   if(resultStr.substring(m.start()+11, m.end()-12)!= null) {
					    	     inCargo.setAddrCity(resultStr.substring(m.start()+11, m.end()-12));}
					    	   else{
					    		  inCargo.setAddrCity(resultStr.substring(m.start()+11, m.end()-12));
					    	   }
					    	}	
							
					   // State code taken from the reply.
					   p = Pattern.compile("(<ADDR_STATE_CD>)(.*?)(</ADDR_STATE_CD>)");
					   m = p.matcher(resultStr);
			   			
				   			while(m.find()){
				         inCargo.setAddrStateCd(resultStr.substring(m.start()+15, m.end()-16));
				         }		    						
						   p = Pattern.compile("(<ADDR_ZIP5>)(.*?)(</ADDR_ZIP5>)");
						   m = p.matcher(resultStr);
						   while(m.find()){
		                     inCargo.setAddrZip5(resultStr.substring(m.start()+11, m.end()-12));
						    }	
	
						   // ZIP4 is taken from the reply when present.
						   p = Pattern.compile("(<ADDR_ZIP4>)(.*?)(</ADDR_ZIP4>)");
						   m = p.matcher(resultStr);
		                   while(m.find()){
		                 	  inCargo.setAddrZip4(resultStr.substring(m.start()+11, m.end()-12));
		  			   }	

				   p = Pattern.compile("(<ADDR_COUNTY_CD>)(.*?)(</ADDR_COUNTY_CD>)");
				   m = p.matcher(resultStr);
                    p = Pattern.compile("(<ERROR_MESSAGE>)(.*?)(</ERROR_MESSAGE>)");
                    m = p.matcher(resultStr);
                    
				
						    }
						    else{
						    	    // Failure path: reports the service text plus the request
						    	    // address.
						    	    String onScrMesg = mesg + " for address  " + line1 + " " + line2 + " " + addrline3;
						    	    throw new GenericValidationException(onScrMesg);
						    }
                            // Reached only on success, since the else branch throws.
                            return inCargo;
						    	    
                       }
                       
    /**
     * Validates a primary-payee address held in DcPrimaryPayeeCargo. It is the same as the payee
     * overload except for two things. The street line never includes a post-direction, and the
     * reply's POSTFIX is not applied, so the post-direction code is left as it was. ADDR_COUNTY_CD
     * is resolved to a county code as in the first two overloads.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo validateAddressIq8(DcPrimaryPayeeCargo inCargo, Map propMap) throws GenericValidationException, ApplicationException,Exception  {
    	
    	 StringBuffer sb = new StringBuffer("");
   		 StringBuffer line1 = new StringBuffer("");
   		 String line2="";
   		 String mesg="";
   		 String direction = "";
   		 String postDirection = "";
   		 String addrline3="";
   		    AddressValidate av = new AddressValidate();
   			Debug.println("This is in ValidateAddressIq8 after instantiating the AddressValidate");
   			 // Structured or free-form street line, as in the other overloads.
   			 if(inCargo.getAddrStNm()!=null){
   				    if(inCargo.getAddrStDirCd()!=null){
      		    	       direction = FwReferenceTableManager.getValueByColumn(true, "STREETDIRECTION", inCargo.getAddrStDirCd(), "Description");
   					}
   				    // Street number appended without a null check.
   				    line1.append(inCargo.getAddrStNum());
   					line1.append(" ");
   					if(inCargo.getAddrStNumFrac() != null){
                           line1.append(inCargo.getAddrStNumFrac());
   					    line1.append(" ");
   					}
   					line1.append(direction);
   					line1.append(" ");
   					line1.append(inCargo.getAddrStNm());
   					line1.append(" ");
   					if(inCargo.getAddrStTypeCd()!=null){
   					String  streetType  = FwReferenceTableManager.getValueByColumn(true, "STREETTYPE", inCargo.getAddrStTypeCd(), "Description");
   					 line1.append(" ");
   					 line1.append(streetType);
   					}

   					// postDirection is never looked up here, so only the empty string and
   					// separators are added.
   					line1.append(" ");
   					line1.append(postDirection);
   					line1.append(" ");
   			 }else {
   			     line1.append(inCargo.getAddrLine());
   			 }
     							// Unit type and number, space-terminated when present.
     							line2 =  (inCargo.getAddrDwellingTypeCd()!=null?inCargo.getAddrDwellingTypeCd()+" ":"") + (inCargo.getAddrAptNum()!=null?inCargo.getAddrAptNum()+" ":"");
     							addrline3 = (inCargo.getAddrCity()!=null?inCargo.getAddrCity()+" ":"") + (inCargo.getAddrStateCd()!=null ? inCargo.getAddrStateCd()+" ":"") +  (inCargo.getAddrZip5()!=null ? inCargo.getAddrZip5()+" ":"");
     							 sb.append("<DataSet><Record>");
     							 sb.append("<line1>");
     							 sb.append(escapeXml(line1.toString()));
     							 sb.append("</line1>");
     							 sb.append("<line2>");
     							 sb.append(escapeXml(line2));
     							 sb.append("</line2>");
     							 sb.append("<line3>");
     							 sb.append(escapeXml(inCargo.getAddrCity()));
     							 sb.append("</line3>");
     							 sb.append("<line4>");
     							 sb.append(escapeXml(inCargo.getAddrStateCd()));
     							 sb.append("</line4>");
     							 sb.append("<line5>");
     							 sb.append(escapeXml(inCargo.getAddrZip5()));
     							 sb.append("</line5>");
     							 // No UNIQUE_ID in this request.
     							 sb.append("<line6></line6><line7></line7><line8></line8><line9></line9><line10></line10><line11></line11><line12></line12><country></country></Record></DataSet>");
     							 FwTimer.setRuntimeSLA("5");
				           
     				// Reply parsed with the same tag-offset scheme.
     				String resultStr = av.getValidatedAddress(sb.toString(),propMap);
     				Pattern p = Pattern.compile("(<ERROR_MESSAGE>)(.*?)(</ERROR_MESSAGE>)");
     				Matcher m = p.matcher(resultStr);
   					 while(m.find()){
   					   mesg = resultStr.substring(m.start()+15, m.end()-16);
   					 }            
   					    // Only "Assigned Address" lets the reply update the cargo.
   					    if(mesg!= null && mesg.equalsIgnoreCase("Assigned Address")){
   				    							      p = Pattern.compile("(<ADDR_ST_NM>)(.*?)(</ADDR_ST_NM>)");
   				  					                  m = p.matcher(resultStr);
   				  						              while(m.find()){
                                                             // Street name is copied only when one was sent.
                                                             if(inCargo.getAddrStNm()!=null){
   				  						              
   				  						              if(resultStr.substring(m.start()+12, m.end()-13)!= null) {
   				  						                	  
   				  						                inCargo.setAddrStNm(resultStr.substring(m.start()+12, m.end()-13).trim());
   				  						              	 String addrStNm = resultStr.substring(m.start()+12, m.end()-13).trim();
                                                        if(addrStNm.matches("(?i)PO Box.*")){
                                                         	 inCargo.setAddrStNm(""); 
                                                         	 inCargo.setAddrLine(addrStNm); 
                                                         }
   				  						                 
   				  						              }
   				  						                else{
   				  						                	inCargo.setAddrStNm(resultStr.substring(m.start()+12, m.end()-13));
   				  						                	}
   				  						                } 
                												   
                                         }
                                           
                       p = Pattern.compile("(<ADDR_ST_TYPE_CD>)(.*?)(</ADDR_ST_TYPE_CD>)");
                       m = p.matcher(resultStr);
                       while (m.find()) {
                         inCargo.setAddrStTypeCd(resultStr.substring(m.start() +
                                                                     17, m.end() - 18));
                       }
                       
                       // Street number from PRIMARY_RANGE only.
                       p = Pattern.compile("(<PRIMARY_RANGE>)(.*?)(</PRIMARY_RANGE>)");
                       m = p.matcher(resultStr);
                       while (m.find()) {
                         inCargo.setAddrStNum(resultStr.substring(m.start() +
                                                                  15, m.end() - 16));
                       }
                       
		                p = Pattern.compile("(<PREFIX>)(.*?)(</PREFIX>)");
           				m = p.matcher(resultStr);
           				while(m.find()){
           					String temps = resultStr.substring(m.start()+8, m.end()-9);
           					Debug.println(" insdie the prefix " + temps);
           					RefTableData temp = new RefTableData();
           					// Empty prefix clears; an unmatched description keeps the old code.
           					if(!temps.equalsIgnoreCase("")){
               	     		  temp =  FwReferenceTableManager.getValueForDescription("STREETDIRECTION", resultStr.substring(m.start() + 8, m.end() - 9));
           					  if(temp != null)
           					  inCargo.setAddrStDirCd(temp.getRefrTableCode());
           					}
           					else{
               	     		inCargo.setAddrStDirCd(temps);
           					}
           				}
           				
                       p = Pattern.compile("(<POSTFIX>)(.*?)(</POSTFIX>)");
           				m = p.matcher(resultStr);   
   				         // The unit description is upper-cased into the dwelling type.
   				         p = Pattern.compile("(<UNIT_DESCRIPTION>)(.*?)(</UNIT_DESCRIPTION>)");
   				         m = p.matcher(resultStr);
   						 while(m.find()){
                         inCargo.setAddrDwellingTypeCd(resultStr.substring(m.start() +
                                                                           18, m.end() -
                                                                           19).toUpperCase()
                         );
                       }
   						
   						p = Pattern.compile("(<ADDR_APT_NUM>)(.*?)(</ADDR_APT_NUM>)");
   						m = p.matcher(resultStr);
   					    while(m.find()){
                        inCargo.setAddrAptNum(resultStr.substring(m.start() +
   				    		    14, m.end() - 15));
                       }
   					    // FIRM fallback for a missing apartment number.
   					    if(inCargo.getAddrAptNum() == null || "".equals(inCargo.getAddrAptNum())){
   						    p = Pattern.compile("(<FIRM>)(.*?)(</FIRM>)");
                            m = p.matcher(resultStr);
                            while (m.find()) {
                              inCargo.setAddrAptNum(resultStr.substring(m.start() +
                                                                        6, m.end() - 7));
                            }
   					    }
                       // City stored untrimmed.
                       p = Pattern.compile("(<ADDR_CITY>)(.*?)(</ADDR_CITY>)");
                       m = p.matcher(resultStr);
   				       while(m.find()){
   				    	   if(resultStr.substring(m.start()+11, m.end()-12)!= null) {
   				    	     inCargo.setAddrCity(resultStr.substring(m.start()+11, m.end()-12));}
   				    	   else{
   				    		  inCargo.setAddrCity(resultStr.substring(m.start()+11, m.end()-12));
   				    	   }
   				    	}	
   						
   				   // State must be read before the county block below.
   				   p = Pattern.compile("(<ADDR_STATE_CD>)(.*?)(</ADDR_STATE_CD>)");
   				   m = p.matcher(resultStr);
   		   			
   			   			while(m.find()){
   			         inCargo.setAddrStateCd(resultStr.substring(m.start()+15, m.end()-16));
   			         }		    						
   					   p = Pattern.compile("(<ADDR_ZIP5>)(.*?)(</ADDR_ZIP5>)");
   					   m = p.matcher(resultStr);
   					   while(m.find()){
   	                     inCargo.setAddrZip5(resultStr.substring(m.start()+11, m.end()-12));
   					    }	

   					   p = Pattern.compile("(<ADDR_ZIP4>)(.*?)(</ADDR_ZIP4>)");
   					   m = p.matcher(resultStr);
   	                   while(m.find()){
   	                 	  inCargo.setAddrZip4(resultStr.substring(m.start()+11, m.end()-12));
   	  			   }	

				   // County resolution with the "167" default for non-MI or empty values. It needs
				   // a non-null state and at least one FEDCODE match.
				   p = Pattern.compile("(<ADDR_COUNTY_CD>)(.*?)(</ADDR_COUNTY_CD>)");
	               m = p.matcher(resultStr);
	                 while(m.find()){
                    	 String tempCounty = resultStr.substring(m.start()+16, m.end()-17);
                    	 String county = "";
                    	 if(!tempCounty.equalsIgnoreCase("") && inCargo.getAddrStateCd().equalsIgnoreCase("MI") ) 
                    		 county = tempCounty;
                    	 else
                    		 county = "167";
                    	RefTableData countyData = new RefTableData(); 
                     	Map countyMap = FwReferenceTableManager.getValuesForColumnFilter(true,"COUNTY", "FEDCODE", county);      
	        			Object[] countyArray = countyMap.keySet().toArray();
	        			countyData = FwReferenceTableManager.getValueForDescription("COUNTY", countyArray[0].toString());
	        	       	if(countyData != null)                        	
                         inCargo.setAddrCountyCd(countyData.getRefrTableCode());
                    }


                    p = Pattern.compile("(<ERROR_MESSAGE>)(.*?)(</ERROR_MESSAGE>)");
                    m = p.matcher(resultStr);
                    
   				
   						    }
   						    else{
   						    	    // The exception message is built from the request, not the
   						    	    // reply.
   						    	    String onScrMesg = mesg + " for address  " + line1 + " " + line2 + " " + addrline3;
   						    	    throw new GenericValidationException(onScrMesg);
   						    }
                           // Reached only on success.
                           return inCargo;
   						    	    
    }
                       
      /**
       * Reads the current home addresses of one case through conn, so the instance must come from
       * the Connection constructor. It returns a new collection holding those rows; if none are
       * found, the collection is empty rather than null.
       */
      public DcCaseAddressesCollection retrieveAddresses(
            long caseNum)
            throws ApplicationException, FrameworkException,
            Exception {

       
        // Used only as the query parameter; only its case number is set.
        DcCaseAddressesCargo addrCargo = new DcCaseAddressesCargo();


        DcCaseAddressesCargo[] addrArray = null;
        // This collection is bound to the connection and runs the query.
        DcCaseAddressesCollection addressColl = new DcCaseAddressesCollection(conn);
        // This collection is the one returned; it is built without a connection.
        DcCaseAddressesCollection addressCollection = new DcCaseAddressesCollection();

        addrCargo.setCaseNum(caseNum);
        Object[] params = {addrCargo};
        // Runs the named query "findCurrentHomeAddresses" with the cargo as its single parameter
        // and casts the result to an array of address cargos.
        addrArray = (DcCaseAddressesCargo[]) addressColl.select(
                "findCurrentHomeAddresses", params);

        // A null or empty result skips the copy, leaving the returned collection empty.
        if (addrArray != null && addrArray.length > 0) {
            // copy every current home address found into the returned collection
            for (int i = 0; i < addrArray.length; i++) {
                    addressCollection.add(addrArray[i]);

            }
  
        }
  
        // Callers get the copied rows, not the query-bound collection.
        return addressCollection;
    }
                    
}
