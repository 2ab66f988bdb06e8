/*
 * Fills a BICargo document with one client's details. setClientDetails reads the individual id
 * from the correspondence, setClientInfo stores the result of getIndividualDetails on the cargo,
 * and buildCargo hands back the inherited cargo as it stands.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.common.bo.DocumentAssembler;
import gov.lanvotro.nextgen.common.cargo.custom.BICargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DocumentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IndividualInformationCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.PrintDate;

public class BIAssembler extends DocumentAssembler{

	public BIAssembler() { super();}

	public DocumentCargo buildCargo() throws CoException {
		return documentCargo;
	}


	protected void setClientDetails() throws CoException {
		long indvId = super.getCoCorrespondence().getIndvId();
		// An id of zero means the correspondence names no individual, so the client is left unset.
		if (indvId != 0) {
			setClientInfo(indvId);
		}
	}

	/**
	 * Requires the inherited documentCargo to be a BICargo; any other cargo type fails the cast
	 * with a ClassCastException.
	 */
	protected void setClientInfo(long indivId) throws CoException {
		((BICargo)(Object)super.documentCargo).setClient(getIndividualDetails(indivId));

	}

	protected IndividualInformationCargo getIndividualDetails(long indivId) throws CoException {

		 String dob = null;

     	 IndividualInformationCargo indvInformationCargo =new IndividualInformationCargo();
     	 DcIndvCargo [] indvCargoArray = null;
     	 DcIndvCargo dcIndvObj = null;

     	  indvCargoArray = coDAOServices.getDcIndividual(indivId);
     	  // Only the first row returned for the id is used.
     	  dcIndvObj = indvCargoArray[0];

     	  String name = CorrespondenceServices.getName(dcIndvObj.getFirstName(), dcIndvObj.getMidName(), dcIndvObj.getLastName(), dcIndvObj.getSufxName());
     	 indvInformationCargo.setName(name);

     	 // The birth date is formatted with print code 2 only when its text form has at least ten
     	 // characters; otherwise a single space is stored.
     	 if(dcIndvObj.getDobDt() != null && dcIndvObj.getDobDt().toString().length() > 9) {
     		 dob = CorrespondenceServices.getDateToPrint(2, new PrintDate(dcIndvObj.getDobDt())) ;
     	 }
     	 else
     		 dob = " " ;

     	 indvInformationCargo.setDateOfBirth(CorrespondenceServices.filterNull(dob));
     	 indvInformationCargo.setSsn(dcIndvObj.getSsn());
     	indvInformationCargo.setIndividualID(indivId);
     	indvInformationCargo.setEthnicityCode(CorrespondenceServices.filterNull(dcIndvObj.getEthnicityCd()));
    	indvInformationCargo.setSexCode(CorrespondenceServices.filterNull(dcIndvObj.getGenderCd()));
    	indvInformationCargo.setRaceCode(CorrespondenceServices.filterNull(dcIndvObj.getRaceCd()));

     	return indvInformationCargo ;
     	}
} // END  BIAssembler
