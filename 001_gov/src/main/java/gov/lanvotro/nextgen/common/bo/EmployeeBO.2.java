package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCountiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesExtendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeLanguagesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeSpSkillsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeZipcodesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeFacilitiesExtendCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeToasCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.IEmployee;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

public class EmployeeBO
	extends AbstractBO
	implements IEmployee {
    /**
     * Captured once when the object is built, so every update made through this instance carries
     * the same update time.
     */
    Timestamp timeStamp = date.getTimestamp();
    private Connection connection = null;

    /**
     * Builds the cargo for one kind of additional info, chosen by an exact, case-sensitive match
     * on addlCriteria; an unmatched value returns null.
     */
    public Object getEditInfo(String addlCriteria, String empId,
    		String cd, String bgDt, String endDt, String rowId) throws Exception {
    	Object obj = null;
    	MoEmployeeProgramsCollection empProgColl = null;
        if (connection != null) {
        	empProgColl = new MoEmployeeProgramsCollection(connection);
        } else {
        	empProgColl = new MoEmployeeProgramsCollection();
        }
        
        if (addlCriteria.equals("Languages")) {
        	MoEmployeeLanguagesCargo empLangCargo = 
        		new MoEmployeeLanguagesCargo();
        	
        	long eId = Long.parseLong(empId);
        	empLangCargo.setEmpId(eId);
        	empLangCargo.setEmpLangCd(cd);
        	Timestamp begDt = Timestamp.valueOf(bgDt);
        	empLangCargo.setLangBeginDt(begDt);
        	// The literal string "null" marks an open end date; a real null endDt throws
        	// NullPointerException. bgDt and endDt must already include a time part here.
        	if (!endDt.equals("null")) {  	
        		Timestamp effEndDt = Timestamp.valueOf(endDt);
        		empLangCargo.setLangEndDt(effEndDt);	
        	}        	
        	obj = empLangCargo;
        } else if (addlCriteria.equals("Programs")) {
        	// Programs are found by rowId alone; empId, cd and the dates are not used.
        	MoEmployeeProgramsCargo empProgCargo = 
        		new MoEmployeeProgramsCargo();
        	
        	empProgCargo.setRowid(rowId);
        	empProgColl.setCargo(empProgCargo);
        	
        	MoEmployeeProgramsCargo[] empProgCargoArr = (MoEmployeeProgramsCargo[]) empProgColl.select("findByPrimaryKey");
        	// Only the first match is returned; a null result leaves obj null.
        	if (empProgCargoArr != null) {
        		obj = empProgCargoArr[0];
        	}
        } else if (addlCriteria.equals("Special Skills")) {
        	MoEmployeeSpSkillsCargo empSkillCargo = 
        		new MoEmployeeSpSkillsCargo();
        	
        	long eId = Long.parseLong(empId);
        	empSkillCargo.setEmpId(eId);
        	empSkillCargo.setSpecialSkillCd(cd);
        	Timestamp begDt = Timestamp.valueOf(bgDt);
        	empSkillCargo.setSkillBeginDt(begDt);
        	if (!endDt.equals("null")) {  	
        		Timestamp effEndDt = Timestamp.valueOf(endDt);
        		empSkillCargo.setSkillEndDt(effEndDt);
        	}
        	obj = empSkillCargo;
        } else if (addlCriteria.equals("Associated Offices")) {
        	MoEmployeeOfficesCargo empOfficeCargo = 
        		new MoEmployeeOfficesCargo();
        	
        	long eId = Long.parseLong(empId);
        	// For offices, cd holds the office number and must parse as a long.
        	long offNum = Long.parseLong(cd);
        	empOfficeCargo.setEmpId(eId);
        	empOfficeCargo.setOfficeNum(offNum);
        	Timestamp begDt = Timestamp.valueOf(bgDt);
        	empOfficeCargo.setOfficeBeginDt(begDt);
        	if (!endDt.equals("null")) {  	
        		Timestamp effEndDt = Timestamp.valueOf(endDt);
        		empOfficeCargo.setOfficeEndDt(effEndDt);
        	}
        	obj = empOfficeCargo;
        } else if (addlCriteria.equals("Zipcodes")) {
        	MoEmployeeZipcodesCargo empZipCargo = 
        		new MoEmployeeZipcodesCargo();
        	
        	long eId = Long.parseLong(empId);
        	empZipCargo.setEmpId(eId);
        	empZipCargo.setEmpZip5(cd);
        	Timestamp begDt = Timestamp.valueOf(bgDt);
        	empZipCargo.setZipBeginDt(begDt);
        	if (!endDt.equals("null")) {  	
        		Timestamp effEndDt = Timestamp.valueOf(endDt);
        		empZipCargo.setZipEndDt(effEndDt);
        	}
        	obj = empZipCargo;
        } else if (addlCriteria.equals("Counties")) {
        	MoEmployeeCountiesCargo empCountyCargo = 
        		new MoEmployeeCountiesCargo();
        	
        	long eId = Long.parseLong(empId);
        	empCountyCargo.setEmpId(eId);
        	empCountyCargo.setCountyCd(cd);
        	Timestamp begDt = Timestamp.valueOf(bgDt);
        	empCountyCargo.setCountyBeginDt(begDt);
        	if (!endDt.equals("null")) {  	
        		Timestamp effEndDt = Timestamp.valueOf(endDt);
        		empCountyCargo.setCountyEndDt(effEndDt);
        	}
        	obj = empCountyCargo;
        } else if (addlCriteria.equals("Toas")) {
        	MoEmployeeToasCargo empToaCargo = 
        		new MoEmployeeToasCargo();
        	
        	long eId = Long.parseLong(empId);
        	empToaCargo.setEmpId(eId);
        	empToaCargo.setTypeOfAssistanceCd(cd);
        	Timestamp begDt = Timestamp.valueOf(bgDt);
        	empToaCargo.setToaBeginDt(begDt);
        	if (!endDt.equals("null")) {  	
        		Timestamp effEndDt = Timestamp.valueOf(endDt);
        		empToaCargo.setToaEndDt(effEndDt);
        	}
        	obj = empToaCargo;
        } else if (addlCriteria.equals("Facilities")) {
        	MoEmployeeFacilitiesExtendCargo empFacilityCargo = 
        		new MoEmployeeFacilitiesExtendCargo();
        	
        	long eId = Long.parseLong(empId);
        	empFacilityCargo.setEmpId(eId);
        	// For facilities, cd holds the provider id and must parse as a long.
        	empFacilityCargo.setProviderId(Long.parseLong(cd));
	       	Timestamp begDt = Timestamp.valueOf(bgDt);
	       	empFacilityCargo.setFacilityBeginDt(begDt);
	       	if (!endDt.equals("null")) {  	
        		Timestamp effEndDt = Timestamp.valueOf(endDt);
        		empFacilityCargo.setFacilityEndDt(effEndDt);
        	}
        	obj = empFacilityCargo;
        }
        
    	return obj;
    }
   
    /**
     * Writes one row per code in Cd for Programs, Toas or Facilities, all sharing the same dates,
     * user and update time; any other criteria return null after the employee check. An empty Cd
     * still calls update, with an empty array.
     */
    public Object updateAddlInfo1(String addlCriteria, String empId,
    		String[] Cd, String bgDt, String endDt, String user, String rowId, String revEmpId) 
    		throws Exception {
    	Object obj = null;
        long eId = Long.parseLong(empId);
        long revEId = 0;
        int len = 0;
        // A null or blank revEmpId leaves the review employee id at 0.
        if (revEmpId != null && !revEmpId.trim().isEmpty()) {
        	revEId = Long.parseLong(revEmpId);
        }
        // Date-only inputs get a midnight time so Timestamp.valueOf accepts them, e.g.
        // "yyyy-mm-dd" becomes "yyyy-mm-dd 00:00:00.0"; any other shape throws
        // IllegalArgumentException.
        String effBegDt = bgDt + " 00:00:00.0";
	    String effEdDt = endDt + " 00:00:00.0";
	    Timestamp begDt = Timestamp.valueOf(effBegDt);
	    ArrayList errorCode = new ArrayList();
	    ArrayList placeValues = new ArrayList();
	    MoEmployeeProgramsCollection empProgCollection = null;
	    MoEmployeeToasCollection empToaCollection = null;
	    MoEmployeeFacilitiesExtendCollection empFacilityCollection = null;
	    // Collections bound to the held connection run with EJB support off; the default ones run
	    // with it on.
	    if (connection != null) {
	    	empProgCollection = new MoEmployeeProgramsCollection(connection);
	    	empToaCollection = new MoEmployeeToasCollection(connection);
	    	empFacilityCollection = new MoEmployeeFacilitiesExtendCollection(connection);
	    	empFacilityCollection.setEJBSupported(false);
	    	empProgCollection.setEJBSupported(false);
	    	empToaCollection.setEJBSupported(false);
	    } else {
	    	empFacilityCollection = new MoEmployeeFacilitiesExtendCollection();
	       	empProgCollection = new MoEmployeeProgramsCollection();
	       	empProgCollection.setEJBSupported(true);
	       	empToaCollection = new MoEmployeeToasCollection();
	       	empToaCollection.setEJBSupported(true);
	       	empFacilityCollection.setEJBSupported(true);
	    }
	    
	    MoEmployeesCollection empCollection = new MoEmployeesCollection();
	    MoEmployeesCargo empCargo = new MoEmployeesCargo();
    	empCargo.setEmpId(eId);
    	empCargo.setEffBeginDt(begDt);
    	// An empty endDt means open-ended here, while getEditInfo expects the literal string
    	// "null" instead; effEdDt is parsed only when endDt is non-empty.
    	if (!endDt.equals("")) {
    		Timestamp effEndDt = Timestamp.valueOf(effEdDt);
    		empCargo.setEffEndDt(effEndDt);
    	}
    	empCollection.setCargo(empCargo);
    	MoEmployeesCargo[] empCargoResults = (MoEmployeesCargo[]) empCollection.select("findByEffDates");
    	
    	// The employee must have a record for these effective dates; otherwise code 36006 is
    	// thrown before any child row is read or written.
    	if (empCargoResults.length == 0) {
    		errorCode.add("36006");
    		throw new GenericValidationException(errorCode, placeValues);
    	}
    	
        if (addlCriteria.equals("Programs")) {
        	len = Cd.length;
        	MoEmployeeProgramsCargo [] programCargo = 
        		empProgCollection.getResults();
        	MoEmployeeProgramsCollection moCol = 
	       	 			new MoEmployeeProgramsCollection();
	       	MoEmployeeProgramsCargo empProgCarg = new MoEmployeeProgramsCargo();
	       	empProgCarg.setEmpId(eId);
	       	moCol.setCargo(empProgCarg);
	       	
	       	MoEmployeeProgramsCargo[] progCars = (MoEmployeeProgramsCargo[]) 
	       	moCol.select("findBySearchCriteria");
        	
        	MoEmployeeProgramsCargo[] empProgCargo = 
        		new MoEmployeeProgramsCargo[len];

        	// Every element gets the same rowId, so with a rowId each one starts from the same
        	// stored row.
        	for (int i = 0; i < len; i++) {
        		//use the select criteria. set it to the cargo and then set it to the collection.	
        		empProgCargo[i] = new MoEmployeeProgramsCargo();
        		empProgCargo[i].setEmpId(eId);
        		empProgCargo[i].setProgramCd(Cd[i]);
        		empProgCargo[i].setProgBeginDt(begDt);     			
        		if (!endDt.equals("")) {
        			Timestamp effEndDt = Timestamp.valueOf(effEdDt);
        			empProgCargo[i].setProgEndDt(effEndDt);
        		} else {
        			// Cleared explicitly so an open-ended program carries no end date.
        			empProgCargo[i].setProgEndDt(null);
        		}
        		empProgCargo[i].setReviewEmpId(revEId);
        		empProgCargo[i].setUpdateUserId(user);
        		empProgCargo[i].setUpdateDt(timeStamp); 
        		if (rowId.length() > 0) {
        			empProgCargo[i].setRowid(rowId);
        			empProgCollection.setCargo(empProgCargo[i]);
        			programCargo = (MoEmployeeProgramsCargo[]) 
        			empProgCollection.select("findByPrimaryKey");
        			// With a rowId, the element becomes the stored row itself, so the code, dates,
        			// user and review id set above are not carried onto it.
        			empProgCargo[i] = programCargo[0];
        		}
      		
        		empProgCollection.setCargo(empProgCargo[i]);
        		MoEmployeeProgramsCargo [] programCargos = (MoEmployeeProgramsCargo[]) 
        		empProgCollection.select("findOverlaps");
        		
        		// Any overlap throws code 36005 before update runs, so no row of the batch is
        		// written if one code overlaps.
        		if (programCargos.length > 0) {
        			errorCode.add("36005");
    	        	throw new GenericValidationException(errorCode, placeValues); 
        		}
        	}
        	empProgCollection.setResults(empProgCargo); 
        	
        	empProgCollection.update(empProgCollection);
        	// The returned collection holds what getAdditionalInfo reads after the update, not the
        	// array just written.
        	obj = 
        		this.getAdditionalInfo(empId, addlCriteria);
        	programCargo = (MoEmployeeProgramsCargo[]) obj;
        	empProgCollection.setResults(programCargo);
        	obj = empProgCollection;
        } else if (addlCriteria.equals("Toas")) {
        	len = Cd.length;
        	
        	MoEmployeeToasCollection moCol = 
	       	 			new MoEmployeeToasCollection();
	       	MoEmployeeToasCargo empProgCarg = new MoEmployeeToasCargo();
	       	empProgCarg.setEmpId(eId);
	       	moCol.setCargo(empProgCarg);
	       	MoEmployeeToasCargo[] progCars = (MoEmployeeToasCargo[]) 
	       		moCol.select("findBySearchCriteria");
        	
        	MoEmployeeToasCargo [] toaCargo = 
        		empToaCollection.getResults();
        	MoEmployeeToasCargo[] toaCargoResults = 
        		empToaCollection.getResults();
        	MoEmployeeToasCargo[] empToaCargo = 
        		new MoEmployeeToasCargo[len];
        	for (int i = 0; i < len; i++) {
        		empToaCargo[i] = new MoEmployeeToasCargo();
        		empToaCargo[i].setEmpId(eId);
        		empToaCargo[i].setTypeOfAssistanceCd(Cd[i]);
        		// Each type of assistance code is mapped to its program code through the EDTOA
        		// reference table.
        		String pgCd = FwReferenceTableManager.getValueByColumn(true, "EDTOA", 
        			Cd[i], "Programcd");
        		empToaCargo[i].setProgramCd(pgCd);
        		empToaCargo[i].setToaBeginDt(begDt);     			
        		if (!endDt.equals("")) {
        			Timestamp effEndDt = Timestamp.valueOf(effEdDt);
        			empToaCargo[i].setToaEndDt(effEndDt);
        		}
        		
        		// Unlike programs, no review employee id is set on TOA rows.
        		empToaCargo[i].setUpdateUserId(user);
        		empToaCargo[i].setUpdateDt(timeStamp); 
        		if (rowId.length() > 0) {
        			empToaCargo[i].setRowid(rowId);
        			empToaCollection.setCargo(empToaCargo[i]);
        			toaCargoResults = (MoEmployeeToasCargo[]) 
        			empToaCollection.select("findByPrimaryKey");
        			empToaCargo[i] = toaCargoResults[0];
        		}
        		 
        		empToaCollection.setCargo(empToaCargo[i]);
        		toaCargoResults = (MoEmployeeToasCargo[]) 
        		empToaCollection.select("findOverlaps");
        		if (toaCargoResults.length > 0) {
        			errorCode.add("36005");
    	        	throw new GenericValidationException(errorCode, placeValues); 
        		}
        	}
        	empToaCollection.setResults(empToaCargo); 
        	empToaCollection.update(empToaCollection);
        	obj = 
        		this.getAdditionalInfo(empId, addlCriteria);
        	toaCargo = (MoEmployeeToasCargo[]) obj;
        	empToaCollection.setResults(toaCargo);
        	obj = empToaCollection;
        } else if (addlCriteria.equals("Facilities")) {
        	len = Cd.length;
        	
        	MoEmployeeFacilitiesExtendCargo[] facilityCargo = 
        		empFacilityCollection.getResultsExtend();
        	MoEmployeeFacilitiesExtendCargo[] facilityCargoResults = 
        		empFacilityCollection.getResultsExtend();
        	MoEmployeeFacilitiesExtendCargo[] empFacilityCargo = 
        		new MoEmployeeFacilitiesExtendCargo[len];
        	for (int i = 0; i < len; i++) {
        		empFacilityCargo[i] = 
        			new MoEmployeeFacilitiesExtendCargo();
        		if (rowId.length() > 0) {
        			// copy the stored record's keys and audit fields into the new cargo
        			empFacilityCargo[i].setRowid(rowId);
        			empFacilityCollection.setCargo(empFacilityCargo[i]);
        			MoEmployeeFacilitiesCargo[] facilityCargoResult = 
        				(MoEmployeeFacilitiesCargo[]) empFacilityCollection.select("findByPrimaryKey");
        			empFacilityCargo[i].setHistorySeq(facilityCargoResult[0].getHistorySeq());
        			empFacilityCargo[i].setRowid(facilityCargoResult[0].getRowid());
        			empFacilityCargo[i].setFacilitySeq(facilityCargoResult[0].getFacilitySeq());
        			empFacilityCargo[i].setUniqueTransId(facilityCargoResult[0].getUniqueTransId());
        			empFacilityCargo[i].setArchiveDt(facilityCargoResult[0].getArchiveDt());
        			empFacilityCargo[i].setCreateDt(facilityCargoResult[0].getCreateDt());
        			empFacilityCargo[i].setFacilityEndDt(facilityCargoResult[0].getFacilityEndDt());
        			empFacilityCargo[i].setProviderId(facilityCargoResult[0].getProviderId());
        			empFacilityCargo[i].setCreateUserId(facilityCargoResult[0].getCreateUserId());
        			
        		}
        		empFacilityCargo[i].setEmpId(eId);
        		// This runs after the copy from the stored row, so the provider id from Cd
        		// replaces the stored one; when endDt is empty, the stored end date copied above
        		// is kept.
        		empFacilityCargo[i].setProviderId(Long.parseLong(Cd[i]));
        		empFacilityCargo[i].setFacilityBeginDt(begDt);     			
        		if (!endDt.equals("")) {
        			Timestamp effEndDt = Timestamp.valueOf(effEdDt);
        			empFacilityCargo[i].setFacilityEndDt(effEndDt);
        		}
        		empFacilityCargo[i].setUpdateUserId(user);
        		empFacilityCargo[i].setUpdateDt(timeStamp); 
        		empFacilityCollection.setCargo(empFacilityCargo[i]);
        		facilityCargoResults = (MoEmployeeFacilitiesExtendCargo[]) 
        		empFacilityCollection.select("findOverlaps");
        		if (facilityCargoResults.length > 0 ) {
        			errorCode.add("36005");
    	        	throw new GenericValidationException(errorCode, placeValues); 
        		}      		
        	}
        	empFacilityCollection.setResultsExtend(empFacilityCargo); 
        	
        	empFacilityCollection.update(empFacilityCollection);
        	obj = 
        		this.getAdditionalInfo(empId, addlCriteria);
        	facilityCargo = (MoEmployeeFacilitiesExtendCargo[]) obj;
        	empFacilityCollection.setResults(facilityCargo);
        	obj = empFacilityCollection;
        }
        
        return obj;
    }
}
