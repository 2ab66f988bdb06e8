/*
 * Builds the DPHHS-HCS-877 correspondence by filling one FormData from five independent lookups
 * through a locally created CoDAOServices: the person's name and birth date, the aliases, alien
 * registration and origin country, the case manager's name, phone and fax, and the case manager's
 * office. Each lookup sits in its own try block, so a NoDataFoundException in one is logged and
 * leaves only that part unset while the rest still run. The system date and case number are set
 * before any lookup, and the filled form data is attached at the end.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.SelectedPersonAlias;
import gov.lanvotro.nextgen.co.util.xsd.schema.SelectedPersonAliasTable;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.util.List;

public class FCH877Assembler extends DCAssembler implements CoBaseAssembler {

    public FCH877Assembler() {
        super();
    }

    @Override
    public ChimesCorrespondence getChimesCorrespondence(COCorrespondence objCoCorrespondence) throws CoException {

        ChimesCorrespondence objChimesCorrespondence = new ChimesCorrespondence();
        CoDAOServices coDaoServices = new CoDAOServices();
        MetaData objMetaData = COFormsUtility.getMetaData(objCoCorrespondence);
        objMetaData.setTemplateId("DPHHS-HCS-877");

        objChimesCorrespondence.setMetaData(objMetaData);
        FormData objFormData = new FormData();

        // The system date comes from CoDateFactory's SQL date, formatted through the timestamp
        // formatter, and does not depend on any record.
        objFormData.setSystemDate(DateFormatter.getFormattedDateFromTimestamp(CoDateFactory.getSqlDate()));
        objFormData.setCaseNum(objCoCorrespondence.getCaseAppNumber());


        try {

            // A NoDataFoundException from this call skips all four person setters below, not just
            // the cast.
            Object[] dcIndvCargoArr = coDaoServices.getDcIndividual(objCoCorrespondence.getIndvId());
            DcIndvCargo objDcIndvCargo = new DcIndvCargo();
            if (null != dcIndvCargoArr && dcIndvCargoArr.length > 0) {
                objDcIndvCargo = (DcIndvCargo)dcIndvCargoArr[0];
            }

            // Name parts are stored in separate fields, not combined into one formatted string.
            objFormData.setSelectedPersonFirstName(objDcIndvCargo.getFirstName());
            objFormData.setSelectedPersonMiddleName(objDcIndvCargo.getMidName());
            objFormData.setSelectedPersonLastName(objDcIndvCargo.getLastName());
            objFormData.setSelectedPersonDOB(objDcIndvCargo.getDob());


        } catch (NoDataFoundException e) {
            CoDebugger.debugException("Could not fetch Person details", e);
        }

        try {
            Object[] objArr = coDaoServices.getAliasesByIndvId(objCoCorrespondence.getIndvId());
            DcAliasCargo objDcAlias = new DcAliasCargo();
            SelectedPersonAlias objSelectedPersonAlias = null;
            // The alias table is attached to the form even when the loop adds nothing, which gives
            // an empty alias table.
            SelectedPersonAliasTable objSelectedPersonAliasTable = new SelectedPersonAliasTable();
            List<SelectedPersonAlias> objSelectedPersonAliasList =
                objSelectedPersonAliasTable.getSelectedPersonAlias();
            // Aliases are listed only when the first element is a non-null DcAliasCargo; if it is
            // anything else, no alias is added even when later elements are aliases.
            if (null != objArr && objArr.length > 0 && objArr[0] != null && objArr[0] instanceof DcAliasCargo) {
                objDcAlias = (DcAliasCargo)objArr[0];
                for (int i = 0; i < objArr.length; i++) {
                    // Elements that are not DcAliasCargo, including nulls, are skipped, so the
                    // cast below cannot fail.
                    if (!(objArr[i] instanceof DcAliasCargo)) {
                        continue;
                    }
                    objDcAlias = (DcAliasCargo)objArr[i];
                    objSelectedPersonAlias = new SelectedPersonAlias();
                    objSelectedPersonAlias.setFirstName(objDcAlias.getFirstName());
                    objSelectedPersonAlias.setMiddleName(objDcAlias.getMidName());
                    objSelectedPersonAlias.setLastName(objDcAlias.getLastName());

                    // Aliases keep their order from the lookup result; for example, a
                    // three-element array with a non-alias in slot 1 gives a two-row table built
                    // from elements 0 and 2.
                    objSelectedPersonAliasList.add(objSelectedPersonAlias);
                }

            }
            objFormData.setSelectedPersonAliasTable(objSelectedPersonAliasTable);
        } catch (NoDataFoundException e) {
            CoDebugger.debugException("Could not fetch Alias Name", e);
        }

        try {
            Object[] dcIndividualAlienCargoArr = coDaoServices.getAlienInfo(objCoCorrespondence.getIndvId());
            DcIndividualAlienCargo dcIndividualAlienCargo = new DcIndividualAlienCargo();

            if (null != dcIndividualAlienCargoArr && dcIndividualAlienCargoArr.length > 0) {
                dcIndividualAlienCargo = (DcIndividualAlienCargo)dcIndividualAlienCargoArr[0];
            }

            // The registration number is set before the country lookup, so a failure there does
            // not lose it.
            objFormData.setSelectedPersonAlienRegNum(dcIndividualAlienCargo.getRegistrationNum());
            try {
                // The origin country code is resolved to its description in the COUNTRY reference
                // table.
                RefTableData objRefTableData =
                    FwReferenceTableManager.getValuesForCode(false, "COUNTRY", dcIndividualAlienCargo.getOriginCountryCd());
                objFormData.setSelectedPersonInitialCountyOfOrg(objRefTableData.getRefrTableDesc());

            } catch (Exception e) {
                // Any exception from the country lookup, including a null result being
                // dereferenced, is caught here, so it does not abort the remaining lookups.
                CoDebugger.debugException("Could not fetch Alien details for FwReferenceTableManager.getValuesForCode",
                                          e);


            }

        } catch (NoDataFoundException e) {
            CoDebugger.debugException("Could not fetch Alien details", e);
        }

        try {

            // A non-numeric case number throws NumberFormatException here, which the
            // NoDataFoundException catch does not handle, so the method exits without returning a
            // correspondence.
            Object[] moEmployeesCargoArr = coDaoServices.getMoEmployeesDetails(Long.parseLong(objCoCorrespondence.getCaseAppNumber()));
            MoEmployeesCargo objMoEmployeesCargo = new MoEmployeesCargo();
            if (null != moEmployeesCargoArr && moEmployeesCargoArr.length > 0) {
                objMoEmployeesCargo = (MoEmployeesCargo)moEmployeesCargoArr[0];
            }

            // The case manager name is formatted from the preferred, first, middle and last names,
            // and the phone and fax go through the same phone formatter.
            objFormData.setCaseMgr(String.valueOf(COFormsUtility.getFormattedNameForCaseWorker(objMoEmployeesCargo.getPreferredName(),
                                                                                                objMoEmployeesCargo.getFirstName(),
                                                                                                objMoEmployeesCargo.getMidName(),
                                                                                                objMoEmployeesCargo.getLastName())));
            objFormData.setCaseMgrPhone(COFormsUtility.formatPhoneNo(objMoEmployeesCargo.getPhNum()));
            objFormData.setCaseMgrFax(COFormsUtility.formatPhoneNo(objMoEmployeesCargo.getFaxNum()));
        } catch (NoDataFoundException e) {
            CoDebugger.debugException("Case Manager Not Found", e);
        }
        try {

            // The office comes from its own case-number lookup, whose first row is cast to
            // MoOfficesCargo, separate from the employee lookup above.
            Object[] cargoArr = coDaoServices.getCaseManagerCaseNum(Long.parseLong(objCoCorrespondence.getCaseAppNumber()));
            MoOfficesCargo objMoOfficesCargo = new MoOfficesCargo();
            if (null != cargoArr && cargoArr.length > 0) {
                objMoOfficesCargo = (MoOfficesCargo)cargoArr[0];
            }
            objFormData.setCaseMgrOffice(objMoOfficesCargo.getOfficeName());
        } catch (NoDataFoundException e) {
            CoDebugger.debugException("Could not fetch Case Manager Office", e);
        }

        // Form data is attached only after all lookups, so any field a failed lookup left unset
        // stays unset in the output.
        objChimesCorrespondence.setFormData(objFormData);


        return objChimesCorrespondence;
    }
}
