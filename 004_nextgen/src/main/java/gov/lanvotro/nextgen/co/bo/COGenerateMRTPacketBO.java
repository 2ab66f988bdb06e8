/*
 * Looks up case data for a case number through two named collection queries: the individuals of
 * the case and its request triggers of type 'C'. Both methods build a parameter cargo, run the
 * select and wrap any failure in a GenericValidationException that carries only the original
 * message.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.collection.custom.VCoRequestCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndividualsCollection;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;

public class COGenerateMRTPacketBO {
	 private Connection conn;

	    public COGenerateMRTPacketBO(){

	    }

	    public COGenerateMRTPacketBO(Connection conn){
	        this.conn = conn;
	    }

		/**
		 * Returns whatever the findByCaseNumberWithFileClearance query yields for the case, as an
		 * array of case-individual cargos.
		 */
		public VDcCaseIndividualsCargo[] getActiveIndividuals(long caseNum)
			throws GenericValidationException {

			VDcCaseIndividualsCargo[] caseIndvCargos = null;
			VDcCaseIndividualsCargo caseIndvParamCargo = new VDcCaseIndividualsCargo();
	        VDcCaseIndividualsCollection caseIndvColl = new VDcCaseIndividualsCollection();

	        try {

	        	caseIndvParamCargo.setT1CaseNum(caseNum);

	        	caseIndvColl.setCargo(caseIndvParamCargo);

	        	caseIndvCargos = (VDcCaseIndividualsCargo[])caseIndvColl.select("findByCaseNumberWithFileClearance");

			} catch (Exception e) {
				throw new GenericValidationException(e.getMessage());
			}

	        return caseIndvCargos;
		}

		public VCoRequestCargo[] getPendingTriggers(long caseNum)
			throws GenericValidationException {

			VCoRequestCargo[] requestCoCargos = null;
			VCoRequestCargo requestParamCargo = new VCoRequestCargo();
	        VCoRequestCollection requestCoColl = new VCoRequestCollection();

	        try {

	        	requestParamCargo.setCaseNum(caseNum);
	        	// Only requests with type code 'C' are asked for.
	        	requestParamCargo.setRequestTypeCd('C');

	        	// The current timestamp from CoDateFactory is passed as a second query parameter
	        	// after the cargo.
	        	Object[] objParams = new Object[]{requestParamCargo, CoDateFactory.getTimestamp()};

	        	requestCoCargos = (VCoRequestCargo[])requestCoColl.select("findByCaseType", objParams);

			} catch (Exception e) {
				throw new GenericValidationException(e.getMessage());
			}

	        return requestCoCargos;
		}
}
