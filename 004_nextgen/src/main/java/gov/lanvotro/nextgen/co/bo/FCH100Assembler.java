/*
 * Assembles the payload for template DPHHS-HCS-100 for one individual on a case. It fills form
 * data from independent lookups keyed by case number or individual id: the caseworker's office
 * name, the individual's name, SSN, DOB and aliases, the birth states of the case's absent-parent
 * children, and a combined list of verified TANF states and tribal plans. Each section has its own
 * exception handling, so a failed lookup leaves its field unset while later sections still run.
 * Multiple values are joined into single strings as they are collected.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.FormatDocument;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

/**
 * FCH100Assembler is used to assemble data for document type FCH100. It
 * provides the method getChimesCorrespondence which is overridden from the
 * CoBaseAssembler interface to generate the ChimesCorrespondence xml.
 */
public class FCH100Assembler extends DCAssembler implements CoBaseAssembler {


	/**
	 * @see
	 * gov.lanvotro.nextgen.co.bo.CoBaseAssembler#getChimesCorrespondence(gov.
	 * state.nextgen.common.cargo.custom.COCorrespondence)
	 */
	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondance) throws CoException {

		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		CoDAOServices dao = new CoDAOServices();
		COFormsUtility formsUtil = new COFormsUtility();
		MetaData metaData = new MetaData();
		metaData = formsUtil.getMetaData(coCorrespondance);
		metaData.setTemplateId("DPHHS-HCS-100");// to set template id
		chimesCorrespondence.setMetaData(metaData);

		FormData formData = new FormData();
		formData.setCaseNum(coCorrespondance.getCaseAppNumber());
		formData.setSystemDate(DateFormatter.dateToString(CoDateFactory.getSqlDate()));
		// generate worker county
		try {
			VMoEmployeeOfficeCargo[] officeDetailCargo = null;
			try {
				// Only the first office record is used; with none, an empty cargo supplies the
				// office name. A non-numeric case number is logged and leaves the county unset.
				officeDetailCargo = coDAOServices.getCaseWorkerOfficeName(Long.parseLong(coCorrespondance.getCaseAppNumber()));
			} catch (NoDataFoundException e) {
				CoDebugger.debugException("Error while fetching CaseWorker office details", e);
			}
			VMoEmployeeOfficeCargo officecargo = new VMoEmployeeOfficeCargo();
			if ((officeDetailCargo != null) && (officeDetailCargo.length > 0)) {
				officecargo = officeDetailCargo[0];
			}
			formData.setGenerateWorkerCounty(officecargo.getOfficeName());
		} catch (NumberFormatException e) {
			CoDebugger.debugException("FCH100Assembler.getChimesCorrespondence() -->NumberFormatException ", e);
		} catch (FrameworkException e) {
			CoDebugger.debugException("FCH100Assembler.getChimesCorrespondence() -->FrameworkException ", e);
		} catch (ApplicationException e) {
			CoDebugger.debugException("FCH100Assembler.getChimesCorrespondence() -->ApplicationException ", e);
		}

		// *****Different alias name and PI name ************** //
		// need to get the alias name
		StringBuffer aliasName = new StringBuffer();
		// Each returned record is treated as one name entry for the individual. The first supplies
		// the name, SSN, DOB and leading alias, and later ones only add aliases.
		Object[] dcIndv = dao.getDcIndividual(coCorrespondance.getIndvId());
		DcIndvCargo indv = new DcIndvCargo();
		for (int i = 0; i < dcIndv.length; i++) {
			indv = (DcIndvCargo) dcIndv[i];
			if (i == 0) {
				formData
						.setSelectedPersonName(
								String.valueOf(
										COFormsUtility.getFormattedName(indv.getFirstName(), indv.getMidName(), indv.getLastName())));
				// The SSN is set only when positive, so a value of 0 leaves the field unset.
				if (indv.getSsn() > 0) {
					formData.setSelectedPersonSSN(FormatDocument.getSsnFormatted(String.valueOf(indv.getSsn())));
				}
				formData.setSelectedPersonDOB(String.valueOf((indv.getDob())));
				if (indv.getAliasName() != null) {
					aliasName.append(indv.getAliasName());
				}
			} else { // more than 1 DC_Indv
				if (indv.getAliasName() != null) {
					// Aliases after the first are joined with " , ", so records with aliases A,
					// null and B give "A , B". With no aliases at all, the field becomes an empty
					// string.
					aliasName.append(" , " + indv.getAliasName());
				}
			}
		}
		formData.setSelectedPersonDiffAliasName(String.valueOf(aliasName));

		// **** birth state of child ************** //
		try {
			// Birth state codes are appended as they are, with no reference-table lookup. Null
			// codes are skipped and the first non-null code has no separator, so codes X, null, Y
			// give "X, Y".
			Object[] dcChildrenLinkCargo = dao.getAbsentParentChildren(Long.parseLong(coCorrespondance.getCaseAppNumber()));
			DcChildrenLinkCargo dcChild = new DcChildrenLinkCargo();
			StringBuffer birthStateOfChildren = new StringBuffer();
			for (int i = 0; i < dcChildrenLinkCargo.length; i++) {
				dcChild = (DcChildrenLinkCargo) dcChildrenLinkCargo[i];
				if (birthStateOfChildren.length() == 0 && dcChild.getBirthStateCd() != null) {
					birthStateOfChildren.append(dcChild.getBirthStateCd());
				} else if (dcChild.getBirthStateCd() != null) { // more than 1
					// child
					birthStateOfChildren.append(", " + dcChild.getBirthStateCd());
				}
			} // for loop for bithstate
			// This setter is reached only if the lookup and loop finish. Because the following
			// catch takes any Exception, a missing result or a non-numeric case number leaves the
			// field unset and the method moves on.
			formData.setBirthStateOfChild(String.valueOf(birthStateOfChildren));

		} // no child details
		catch (Exception e) {
			// DC_Children_LINK -- if no details on Absent parent page available
			// for the case
			CoDebugger.debugException("dcChildrenLinkCargoArr-->NoDataFoundException", e);
		}

		/** **************** start of State and tribe Verified ************ */
		try {
			// State descriptions are collected first and tribal plan descriptions second, into one
			// buffer. The field is set only after both DAO calls succeed, so a
			// NoDataFoundException from either leaves StateTribeVerified unset even if states were
			// already found.
			TcTransactionsCargo[] tcTransactionsCargo = null;

			/** distinct TANF states for the case **/
			tcTransactionsCargo = dao.getDistinctTanfStateForCase(Long.parseLong(coCorrespondance.getCaseAppNumber()));
			StringBuffer stateTribeVerified = new StringBuffer();
			String strState = null;
			String strTribalPlan = null;
			for (int i = 0; i < tcTransactionsCargo.length; i++) {
				TcTransactionsCargo tcTransaction = new TcTransactionsCargo();
				tcTransaction = tcTransactionsCargo[i];
				try {
					if (tcTransaction.getStateCd() != null) {
						// The code is turned into the DESCRIPTION column of the STATE reference
						// table. A lookup failure is logged and the entry skipped.
						strState = FwReferenceTableManager.getValueByColumn(false, "STATE", tcTransaction.getStateCd(), "DESCRIPTION");
					} else {
						strState = null;
					}
				} catch (Exception e) {
					CoDebugger.debugException("FCH100-->NoDataFoundException", e);
					continue;
				}
				// The separator depends on whether the buffer is still empty, not on the loop
				// index. Entries skipped by continue, or with null codes, therefore never cause a
				// leading " , ".
				if (stateTribeVerified.length() == 0 && tcTransaction.getStateCd() != null) {
					stateTribeVerified.append(strState);
				} else if (tcTransaction.getStateCd() != null) { // more than 1
					stateTribeVerified.append(" , " + strState);
				}
			} // for loop

			/** when tribal plan code available **/
			tcTransactionsCargo = dao.getDistinctTanfTribeCodeForCase(Long.parseLong(coCorrespondance.getCaseAppNumber()));
			// tribalStart records where the state text ends, so the first tribal description can
			// be told apart from later ones even when state text comes before it.
			int tribalStart = stateTribeVerified.length();

			for (int i = 0; i < tcTransactionsCargo.length; i++) {
				TcTransactionsCargo tcTransaction = new TcTransactionsCargo();
				tcTransaction = tcTransactionsCargo[i];

				try {
					if (tcTransaction.getTribalPlanCd() != null) {
						strTribalPlan = FwReferenceTableManager.getValueByColumn(false, "TRIBALCODES",
								tcTransaction.getTribalPlanCd(), "DESCRIPTION");
					} else {
						strTribalPlan = null;
					}
				} catch (Exception e) {
					// A failed tribal lookup skips only that code, as in the state loop.
					CoDebugger.debugException("FCH100-->NoDataFoundException", e);
					continue;
				}
				// The first tribal description follows any states with " / ", or stands alone if
				// there are none; later ones use " , ". State descriptions S1 and S2 with tribal
				// descriptions T1 and T2 give "S1 , S2 / T1 , T2".
				if (stateTribeVerified.length() == tribalStart && tcTransaction.getTribalPlanCd() != null) {
					if (stateTribeVerified.length() > 0) { // at least 1
															// TANF_State is
															// available
						stateTribeVerified.append(" / " + strTribalPlan);
					} else {
						stateTribeVerified.append(strTribalPlan);
					}
				} else if (tcTransaction.getTribalPlanCd() != null) { // more
																		// than
																		// 1
																		// tribal plan
					stateTribeVerified.append(" , " + strTribalPlan);
				}
			} // for loop

			formData.setStateTribeVerified(String.valueOf(stateTribeVerified));
			/** ***********end of State and tribe Verified ************ */
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("Error while fetching state verified tribe", e);
		} catch (FrameworkException e) {
			CoDebugger.debugException("FCH100Assembler.getChimesCorrespondence() -->FrameworkException ", e);
		} catch (ApplicationException e) {
			CoDebugger.debugException("FCH100Assembler.getChimesCorrespondence() -->ApplicationException ", e);
		}
		/** setting formData details to chimesCorrespondence **/
		chimesCorrespondence.setFormData(formData);

		return chimesCorrespondence;
	}

}
