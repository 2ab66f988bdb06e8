/*
 * Fills default values into appeal, appeal-address and appeal-program cargos before they are
 * stored, copies address fields between cargos, and turns one error code into a validation
 * exception. The lookup methods share one pattern: put the search key on the collection's own
 * cargo, pass that cargo to select with a named finder, then set the returned array as the
 * collection's results or return its first element. getAllRegionsUnits turns the region/unit rows
 * returned by a finder into a map from region code to a list of unit numbers.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.HeAppealAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeAppealCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeAppealProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VHeAppealProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitsOfficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VHeAppealProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeOfficeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoUnitsOfficesCollection;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HEAppealManagerBase {

  
/**
 * updateAppealCargo is a method which will be responsible for 
 *              updating new updated fields of heApealCargo
 *              with default values
 * @param cargo  HeAppealCargo
 * @exception Exception
 */
	public void updateAppealCargo(HeAppealCargo cargo) throws Exception {
  
    String SPACE = " ";
    // Only a null region code is replaced. Each date left null gets its own call for the current
    // timestamp, so the two dates can differ slightly.
    if (cargo.getRegionCd() == null) {
      cargo.setRegionCd(SPACE);
    }

    if (cargo.getCreateDt() == null) {
      cargo.setCreateDt(CoDateFactory.getTimestamp());
    }

    if (cargo.getEffBeginDt() == null) {
      cargo.setEffBeginDt(CoDateFactory.getTimestamp());
    }

    // The test matches only a space character, so a flag already holding 'Y', 'N' or any other
    // value is kept.
    if (cargo.getHistNavInd() == ' ') {
      cargo.setHistNavInd('N');
    }

    if (cargo.getVoidSw() == ' ') {
      cargo.setVoidSw('N');
    }
  }
 
  public void updateAddressCargo(HeAppealAddressCargo cargo) throws Exception {

    if (cargo.getCreateDt() == null) {
      cargo.setCreateDt(CoDateFactory.getTimestamp());
    }

    if (cargo.getEffBeginDt() == null) {
      cargo.setEffBeginDt(CoDateFactory.getTimestamp());
    }

    if (cargo.getHistNavInd() == ' ') {
      cargo.setHistNavInd('N');
    }

    if (cargo.getVoidSw() == ' ') {
      cargo.setVoidSw('N');
    }
  }

  public void updateAppealProgramCargo(HeAppealProgramCargo cargo) throws Exception {
    char SPACE = ' ';
    if (cargo.getMethodSentCd() == 0) {
      cargo.setMethodSentCd(SPACE);
    }

    if (cargo.getDispositionCd() == 0) {
      cargo.setDispositionCd('O');
    }

    if (cargo.getStatus4800Sw() == 0) {
      cargo.setStatus4800Sw('0');
    }

    if (cargo.getContinueBenefitSw() == 0) {
      cargo.setContinueBenefitSw(SPACE);
    }

    if (cargo.getAsstDeniedSw() == 0) {
      cargo.setAsstDeniedSw(SPACE);
    }

    if (cargo.getAsstDiscontinuedSw() == 0) {
      cargo.setAsstDiscontinuedSw(SPACE);
    }

    if (cargo.getBenefitAmountSw() == 0) {
      cargo.setBenefitAmountSw(SPACE);
    }

    if (cargo.getCreateDt() == null) {
      cargo.setCreateDt(CoDateFactory.getTimestamp());
    }

    if (cargo.getEffBeginDt() == null) {
      cargo.setEffBeginDt(CoDateFactory.getTimestamp());
    }

    if (cargo.getHistNavInd() == 0) {
      cargo.setHistNavInd('N');
    }

    if (cargo.getVoidSw() == 0) {
      cargo.setVoidSw('N');
    }

    if (cargo.getWaiverSw() == 0) {
      cargo.setWaiverSw(SPACE);
    }
  }

  /**
   * Overwrites the name, address, phone and fax fields of dataCargo with inputCargo's values,
   * nulls included. Fields not named here, such as dates and flags, keep dataCargo's values.
   */
  public void updateCargoWithInput(HeAppealAddressCargo dataCargo, HeAppealAddressCargo inputCargo) throws Exception {
    dataCargo.setFirstName(inputCargo.getFirstName());
    dataCargo.setLastName(inputCargo.getLastName());
    dataCargo.setMidName(inputCargo.getMidName());
    dataCargo.setAddrAptNum(inputCargo.getAddrAptNum());
    dataCargo.setAddrLine(inputCargo.getAddrLine());
    dataCargo.setAddrCity(inputCargo.getAddrCity());
    dataCargo.setAddrStNum(inputCargo.getAddrStNum());
    dataCargo.setAddrStNumFrac(inputCargo.getAddrStNumFrac());
    dataCargo.setAddrStDirCd(inputCargo.getAddrStDirCd());
    dataCargo.setAddrStNm(inputCargo.getAddrStNm());
    dataCargo.setAddrAptNum(inputCargo.getAddrAptNum());
    dataCargo.setAddrStTypeCd(inputCargo.getAddrStTypeCd());
    dataCargo.setAddrZip5(inputCargo.getAddrZip5());
    dataCargo.setAddrZip4(inputCargo.getAddrZip4());
    dataCargo.setAddrPhoneNum(inputCargo.getAddrPhoneNum());
    dataCargo.setAddrFaxNum(inputCargo.getAddrFaxNum());
    dataCargo.setAddrStateCd(inputCargo.getAddrStateCd());
  }
  /**
   * Never returns normally. The single code is the only entry in the error list, and the places
   * list is passed empty.
   */
  public void throwException(String errorCode) throws GenericValidationException {
    ArrayList errorList = new ArrayList();
    ArrayList places = new ArrayList();

    errorList.add(errorCode);

    throw new GenericValidationException(errorList, places);
  }
  public VDcCaseIndvDetailsCollection getCaseIndv( long caseNum) throws Exception {
    Object[] objParams = new Object[1];
    VDcCaseIndvDetailsCollection col = new VDcCaseIndvDetailsCollection();
    VDcCaseIndvDetailsCargo[] cargos = new VDcCaseIndvDetailsCargo[0];
    // The case number set on the collection's template cargo is the only search key given to the
    // finder.
    col.getCargo().setCaseNum(caseNum);
    
    objParams[0] = col.getCargo();
    cargos = (VDcCaseIndvDetailsCargo[])col.select("findBycaseNumber",objParams);
    col.setResults(cargos);
	return col;
	}
  
  public VMoEmployeeOfficeCollection getEmployees( long offNum) throws Exception {
	  Object[] objParams = new Object[1];
	  VMoEmployeeOfficeCollection col = new VMoEmployeeOfficeCollection();
	  VMoEmployeeOfficeCargo[] cargos = new VMoEmployeeOfficeCargo[0];
	  // Looks employees up by primary office number. getAdvisorInfos uses the same finder keyed on
	  // employee id instead.
	  col.getCargo().setPriOfficeNum(offNum);
	  
	  objParams[0] = col.getCargo();
	  cargos = (VMoEmployeeOfficeCargo[])col.select("findBySearchCriteria",objParams);
	  col.setResults(cargos);
	return col;
	}
  
  public VHeAppealProgramCollection findAppealGroup( long appealGroupId) throws Exception {
		 Object [] objParams = new Object[1];
		 VHeAppealProgramCargo [] cargos = new VHeAppealProgramCargo [0]; 
		 VHeAppealProgramCollection col = new VHeAppealProgramCollection();
		 col.getCargo().setT1AppealGroupId(appealGroupId);
		   
		 objParams[0] = col.getCargo();
		 // This lookup, findOffice and getAdvisorInfos switch EJB support off before select. The
		 // other lookups leave it at the collection's default.
		 col.setEJBSupported(false);
		 cargos = (VHeAppealProgramCargo []) col.select("findByAppealGroupId",objParams);
		 col.setResults(cargos);
		 
		return col;
	}
  
  public MoOfficesCargo [] getOfficeNumForRegion() throws Exception {
  	
  	
  	String[] allRegionCodes=ReferenceTableAccess.getRefCodes("REGION");
  	StringBuffer queryRegion=new StringBuffer();
  	// Quotes each code and separates the codes with commas, skipping the comma after the last one.
  	// For example, codes N and S give 'N','S'.
  	for(int i=0,len=allRegionCodes.length;i<len;i++)
  	{
  		queryRegion.append("'"+allRegionCodes[i]+"'");
  	     if(i<(allRegionCodes.length -1))
  		 {
  		 queryRegion.append(",");
  		 }	
  		
  	}
  	
  	String criteria=" where region_cd in ("+queryRegion.toString()+")  and eff_end_dt is null";
  
  	return null;
  }
  
  public Map getAllUnits() throws Exception {
  	MoOfficesCargo [] allOffices=getOfficeNumForRegion();
	HashMap regionUnits=new HashMap();
	ArrayList offices = null;
	StringBuffer queryUnit=new StringBuffer();
	// Builds the same quoted, comma-separated list from the office numbers, for example offices 10
	// and 12 give '10','12'.
	for(int i=0,len=allOffices.length;i<len;i++)
  	{
		queryUnit.append("'"+allOffices[i].getOfficeNum()+"'");
  	    if(i<(allOffices.length -1))
		 {
		 queryUnit.append(",");
		 }	
  		
  	}
	String criteria=" where Office_num in ("+queryUnit.toString()+") ";
  	MoUnitOfficesCargo [] result= new MoUnitOfficesCargo[1];
      	
  	ArrayList allRegions=new ArrayList();
  	HashMap regionOffices=new HashMap();
  	for(int i=0,len=allOffices.length;i<len;i++)
  	{
  		
  		// The first office seen for a region starts that region's list and records the region in
  		// allRegions. Later offices of the same region are appended to the existing list as Long
  		// values.
  		if(!allRegions.contains(allOffices[i].getRegionCd()))
  		{
  			allRegions.add(allOffices[i].getRegionCd());  			  			
  			offices=new ArrayList();
  			offices.add(new Long(allOffices[i].getOfficeNum()));
  			regionOffices.put(allOffices[i].getRegionCd(),offices);
  		}
  		else
  		{
  			((ArrayList)regionOffices.get(allOffices[i].getRegionCd())).add(new Long(allOffices[i].getOfficeNum()));
  		}
  			
  		
  	}
  	ArrayList temp=null;
  	// For each region, collects the unit number of every result row whose office number is in that
  	// region's office list. A region with no matching rows still gets an empty list.
  	for(int i=0,len=allRegions.size(),resultLength=result.length;i<len;i++)
  	{
  		ArrayList allUnitsInRegion=new ArrayList();
  		temp=(ArrayList)regionOffices.get(allRegions.get(i));
  		for(int k=0;k<resultLength;k++ )
  		{
  			if(temp!=null && temp.contains(new Long(result[k].getOfficeNum())))
  				allUnitsInRegion.add(new Long(result[k].getUnitNum()));
  	  		
  		}
  		regionUnits.put(allRegions.get(i),allUnitsInRegion);
  		
  	}

  	return regionUnits;
  	
  }
  	public MoOfficesCargo findOffice( long officeNum) throws Exception {
	    Object[] objParams = new Object[1];
	    MoOfficesCargo[] cargos = new MoOfficesCargo[0];
	    MoOfficesCollection col = new MoOfficesCollection();
	    col.getCargo().setOfficeNum(officeNum);
	    objParams[0] = col.getCargo();
	    col.setEJBSupported(false);
	    cargos = (MoOfficesCargo[]) col.select("findByOfficeNumber", objParams);
	    // Returns only the first matching office. An empty result array raises
	    // ArrayIndexOutOfBoundsException.
	    return cargos[0];
  	}

  public MoEmployeesCollection getEmpTyps(String empTypecd) throws Exception {
    Object[] objParams = new Object[1];
    MoEmployeesCollection col = new MoEmployeesCollection();
    MoEmployeesCargo[] cargos = new MoEmployeesCargo[0];
    // Filters employees by type code alone. The result set on the collection holds every matching
    // row.
    col.getCargo().setEmployeeTypeCd(empTypecd);
    objParams[0] = col.getCargo();
    cargos = (MoEmployeesCargo[]) col.select("findByEmpTypeCd", objParams);
    col.setResults(cargos);
    return col;
  }

  public VMoEmployeeOfficeCargo getAdvisorInfos(long empID) throws Exception {
    Object[] objParams = new Object[1];
    VMoEmployeeOfficeCargo[] cargos = new VMoEmployeeOfficeCargo[0];
    VMoEmployeeOfficeCollection col = new VMoEmployeeOfficeCollection();
    col.getCargo().setEmpId(empID);
    objParams[0] = col.getCargo();
    col.setEJBSupported(false);
    cargos = (VMoEmployeeOfficeCargo[]) col.select("findBySearchCriteria", objParams);
    // Returns only the first row for the employee id. An empty result array raises
    // ArrayIndexOutOfBoundsException.
    return cargos[0];
  }
  
  public Map getAllRegionsUnits() throws Exception {
   
    HashMap regionUnits = new HashMap();
    Object[] objParams = new Object[1];
    VMoUnitsOfficesCollection col = new VMoUnitsOfficesCollection();
    VMoUnitsOfficesCargo[] myCargos = new VMoUnitsOfficesCargo[0];
    // The finder's only parameter is the current timestamp, passed directly rather than on a
    // cargo.
    objParams[0] = CoDateFactory.getTimestamp();
    myCargos = (VMoUnitsOfficesCargo[]) col.select("findByRegionUnits", objParams);
    
    int nCargosSize = 0;
    // A null or empty result leaves the map empty.
    if (null != myCargos &&
      myCargos.length > 0) {
      nCargosSize = myCargos.length;
      String regionCdPrev = myCargos[0].getRegionCd();
      ArrayList allUnitsInRegion = new ArrayList();
      int lastIndex = nCargosSize - 1;

      for (int i = 0; i < nCargosSize; i++) {
        // Groups consecutive rows that share a region code. Each change of code stores the
        // finished list and starts a new one. If one region's rows appear in two separate runs,
        // the later run's list replaces the earlier one in the map.
        if (regionCdPrev.equals(myCargos[i].getRegionCd())) {
          allUnitsInRegion.add(new Long(myCargos[i].getUnitNum()));
        }
        else {
          regionUnits.put(regionCdPrev, allUnitsInRegion);
          regionCdPrev = myCargos[i].getRegionCd();
          allUnitsInRegion = new ArrayList();
          allUnitsInRegion.add(new Long(myCargos[i].getUnitNum()));
        }
        // The last run never meets a change of code, so it is stored here. For rows (A,1), (A,2),
        // (B,3), the map becomes A→[1,2] and B→[3].
        if (i == lastIndex) {
          regionUnits.put(regionCdPrev, allUnitsInRegion);
        }
      }
      
    }
    return regionUnits;
  } 
};
