package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppSupportCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentEmplDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentRaceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentSupportCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsntParntMltryInfCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAltIdentifierCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndianEnrollmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentEmplDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentRaceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndianEnrollmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Business object that saves absent parent data together with its links, addresses, employment,
 * military, support, alias, race and enrollment records.
 */
public class DcAbsentParentBO extends AbstractBO {

    /**
     * Saves an absent parent and its related records in one unit of work. It updates when the edit
     * flag is true and inserts otherwise, and raises change triggers for fields that differ from
     * the stored rows. Duplicate or already existing child links are rejected with DC011 or DC014
     * before anything is written. Returns true or throws.
     */
    public boolean endOfLUW(Map aMap, Map request,
            DcAbsentParentsCargo oldCargo, DcAbsentParentsCargo apCargo,
            String user, HashMap hashOfCargo)
            throws GenericValidationException, Exception {

        try {
            boolean dataChange = false;
            DcAbsentParentsCargo[] cargoArray = null;
            DcCaseAddressesCargo[] dcCaseAddressesCargoArray = null;
            DcAbsentParentAliasCargo dcAbsentParentAliasCargo = null;
            DcAbsentParentAliasCollection dcAbsentParentAliasColl = new DcAbsentParentAliasCollection();
            DcAbsentParentAliasCollection dcAbsentParentAliasResultColl = new DcAbsentParentAliasCollection();
            DcChildrenLinkCollection dcChildrenLinkUpdateColl = new DcChildrenLinkCollection();
            DcAbsentParentRaceCargo dcAbsentParentRaceCargo = null;
            DcAbsentParentRaceCollection dcAbsentParentRaceColl = new DcAbsentParentRaceCollection();
            DcAbsentParentRaceCollection dcAbsentParentRaceResultColl = new DcAbsentParentRaceCollection();
            DcIndianEnrollmentCargo dcAbsentParentIndianEnrlCargo = null;
            DcIndianEnrollmentCollection dcAbsentParentIndianEnrlColl = new DcIndianEnrollmentCollection();
            DcIndianEnrollmentCollection dcAbsentParentIndianEnrlResultColl = new DcIndianEnrollmentCollection();
            long generatedSeqNo = 0;
            Boolean edit = false;
            boolean readOnly = false;
            // Pages starting with "NC" are always edited in read-only mode
            String currPageId = (String) request.get("PAGE_ID");
            // Pages starting with "NC" force the edit branch and set readOnly. readOnly stops the
            // military insert, the race update and the child support case inserts, but trigger
            // checks still run.
            if(currPageId!=null && currPageId.startsWith("NC")) {
                edit = true;
                readOnly = true;
            } else{
                edit = (Boolean) request.get("EDIT_FLAG");
            }
            Long caseNumber = (Long) request.get("CASE_NUMBER");
            request.put("apCargo", apCargo);
            DcAbsentParentAddressesCargo addressCargo = null;
            DcAbsentParentAddressesBO addressBo = new DcAbsentParentAddressesBO();
            DcAbsentParentSupportCargo supportCargo = null;
            DcAbsentParentEmplDtlsCollection apEmpDtlsCollection = null;
            DcAbsentParentEmplDtlsCargo tempEmpDtlsCargo = null;
            DcAbsentParentEmplDtlsCargo[] apEmpDtlsCargoArray = null;
            DcAbsntParntMltryInfCargo absntParntMltryInfCargo = null;

            // A STORED_OBJECT map in the request takes precedence over the hashOfCargo argument.
            if (request.get("STORED_OBJECT") != null) {
                hashOfCargo = (HashMap) request.get("STORED_OBJECT");
            }
            String spclCircum = "";

            // Each stored entry replaces its default only when present. The alias, race and
            // enrollment collections default to empty collections, so their loops simply run zero
            // times.
            if (hashOfCargo != null) {
                if (hashOfCargo.get("Child_Details") != null) {
                    hashOfCargo.get("Child_Details");
                }
                if (hashOfCargo.get("ABSENT_PARENT_SEQ_NUM") != null) {
                    hashOfCargo.get("ABSENT_PARENT_SEQ_NUM");
                }
                if (hashOfCargo.get("SPECIAL_CIRCUMSTANCE") != null) {
                    spclCircum = (String) hashOfCargo.get("SPECIAL_CIRCUMSTANCE");
                }
                if (hashOfCargo.get("ADDRESS_CARGO") != null) {
                    addressCargo = (DcAbsentParentAddressesCargo) hashOfCargo.get("ADDRESS_CARGO");
                }
                if (hashOfCargo != null && hashOfCargo.get("EMP_DETAILS_CARGO") != null) {
                    hashOfCargo.get("EMP_DETAILS_CARGO");
                }
                if (hashOfCargo != null && hashOfCargo.get("EMP_DETAILS_COLLECTION") != null) {
                    apEmpDtlsCollection = (DcAbsentParentEmplDtlsCollection) hashOfCargo.get("EMP_DETAILS_COLLECTION");
                }
                if (hashOfCargo != null && hashOfCargo.get("SUPPORT_CARGO") != null) {
                    supportCargo = (DcAbsentParentSupportCargo) hashOfCargo.get("SUPPORT_CARGO");
                }
                if (hashOfCargo != null && hashOfCargo.get("MLTRY_INFO_CARGO") != null) {
                    absntParntMltryInfCargo = (DcAbsntParntMltryInfCargo) hashOfCargo.get("MLTRY_INFO_CARGO");
                }
                if (hashOfCargo != null && hashOfCargo.get("ALIAS_COLLECTION") != null) {
                    dcAbsentParentAliasColl = (DcAbsentParentAliasCollection) hashOfCargo.get("ALIAS_COLLECTION");
                }
                if (hashOfCargo != null && hashOfCargo.get("RACE_COLLECTION") != null) {
                    dcAbsentParentRaceColl = (DcAbsentParentRaceCollection) hashOfCargo.get("RACE_COLLECTION");
                }
                if (hashOfCargo != null && hashOfCargo.get("IND_ENRL") != null) {
                    dcAbsentParentIndianEnrlColl = (DcIndianEnrollmentCollection) hashOfCargo.get("IND_ENRL");
                }
            }

            long absentParentSeqNum = (long) apCargo.getAbsentParentSeqNum();
            long caseNum = apCargo.getCaseNum();
            long childSearchsId = 0;
            long searchsId = 0;
            // The stored parent is read before any write, so every change trigger below compares
            // new values against what is in the database. When it has no search id, searchsId
            // stays 0 and the parent-level triggers are skipped. A non-numeric search id throws
            // NumberFormatException, which the outer catch rethrows.
            DcAbsentParentsCargo oldAbsentParentCargo = fetchAbsentParentCargoByPrimaryKey(apCargo);
            if (oldAbsentParentCargo != null && oldAbsentParentCargo.getSearchsId() != null && !oldAbsentParentCargo.getSearchsId().isEmpty()) {
                searchsId = Long.parseLong(oldAbsentParentCargo.getSearchsId());
            }
            DcChildrenLinkCollection dcChildrenLinkCollection = (DcChildrenLinkCollection) request.get("dcChildrenLinkCollection");
            Set tempSet = new TreeSet();
            DcChildrenLinkCargo[] tempCargos = dcChildrenLinkCollection.getResults();
            DcCommonBO comBo = new DcCommonBO();
            // The parent name is wrapped in single quotes for use in the DC014 placeholder.
            String childName = "", custParentName = "", nonCustParentName = "'" + ((String) request.get("ABSENT_PARENT_NAME")).trim() + "'";
            // A child may be linked only once among the non-deleted links
            for (int i = 0; i<tempCargos.length; i++){
                if(!dcChildrenLinkCollection.getResults(i).isDeleted()){
                // TreeSet.add returns false for a child id already seen. Deleted links are left
                // out of this check, so a child can be unlinked and relinked in the same save.
                if (!tempSet.add(tempCargos[i].getChildIndvId())) {
                ArrayList errorList = new ArrayList();
                ArrayList placeHolders = new ArrayList();
                    errorList.add("DC011");
                    childName = comBo.getName(tempCargos[i].getChildIndvId());
                    placeHolders.add(childName);
                    throw new GenericValidationException(errorList, placeHolders);
                }
            }
            }
            // Links with no parent seq num take it from the request's ABSENT_PARENT_SEQ_NUM
            // string. An empty string leaves them at 0, and a non-numeric value throws.
            Iterator iterator = dcChildrenLinkCollection.iterator();
            DcChildrenLinkCargo cargo = null;
            while(iterator.hasNext()){
                cargo=(DcChildrenLinkCargo)iterator.next();
                if(cargo.getAbsentParentSeqNum()==0 && request.get("ABSENT_PARENT_SEQ_NUM")!=null && !((String) request.get("ABSENT_PARENT_SEQ_NUM")).equalsIgnoreCase("")){
                    cargo.setAbsentParentSeqNum(Long.parseLong((String) request.get("ABSENT_PARENT_SEQ_NUM")));
                }
            }

            // Only links with history seq 0 are checked against stored links. The DC014
            // placeholder joins three quoted names with "|", for example "'X'|'Y'|'Z'" for parent,
            // child and custodial parent.
            if (dcChildrenLinkCollection != null && dcChildrenLinkCollection.getResultsSize() > 0) {
                for (int i = 0; i < dcChildrenLinkCollection.getResultsSize(); i++) {
                    if (dcChildrenLinkCollection.getResults(i).getHistorySeq() == 0) {
                        if (isChildrenLinkAlreadyExists(dcChildrenLinkCollection.getResults(i))) {
                            ArrayList errorList = new ArrayList();
                            ArrayList placeHolders = new ArrayList();
                            errorList.add("DC014");
                            childName = "'" + comBo.getName(dcChildrenLinkCollection.getResults(i).getChildIndvId()) + "'";
                            custParentName = "'" + comBo.getName(dcChildrenLinkCollection.getResults(i).getCustodialParentIndvId()) + "'";
                            placeHolders.add(nonCustParentName + "|" + childName + "|" + custParentName);
                            throw new GenericValidationException(errorList, placeHolders);
                        }
                    }
                }
            }
            if (edit != null && edit == true) {

                // This is computed before the save so it reflects the stored record. It decides
                // whether LUW_DATA_CHANGED_SW is "Y" or "N" at the end of this branch.
                dataChange = isCompareRecords(apCargo);
                // The first link's child is used for the status trigger, so at least one link is
                // expected here.
                long childIndvId = (dcChildrenLinkCollection.getResults(0).getChildIndvId());

                if (searchsId > 0) {
                    // Null-safe equality: two nulls count as equal, while a null against a value
                    // counts as a change.
                    if (!(apCargo.getFirstName() == null ? oldAbsentParentCargo.getFirstName() == null : apCargo.getFirstName().equals(oldAbsentParentCargo.getFirstName()))
                            || !(apCargo.getMidName() == null ? oldAbsentParentCargo.getMidName() == null : apCargo.getMidName().equals(oldAbsentParentCargo.getMidName()))
                            || !(apCargo.getLastName() == null ? oldAbsentParentCargo.getLastName() == null : apCargo.getLastName().equals(oldAbsentParentCargo.getLastName()))) {
                        insertInTrigger(absentParentSeqNum, caseNum, searchsId, 0, 0, true, "NDU01", user, null);
                    }
                    if (apCargo.getSsn() != oldAbsentParentCargo.getSsn()) {
                        insertInTrigger(absentParentSeqNum, caseNum, searchsId, 0, 0, true, "NDU03", user, null);

                    }
                    if (apCargo.getGenderCd() != oldAbsentParentCargo.getGenderCd()) {
                        insertInTrigger(absentParentSeqNum, caseNum, searchsId, 0, 0, true, "NDU04", user, null);
                    }
                    if (apCargo.getMaritalStatusSw() != oldAbsentParentCargo.getMaritalStatusSw()) {
                        insertInTrigger(absentParentSeqNum, caseNum, searchsId, 0, 0, true, "NDU06", user, null);

                    }
                    if (!(apCargo.getBirthCity() == null ? oldAbsentParentCargo.getBirthCity() == null : apCargo.getBirthCity().equals(oldAbsentParentCargo.getBirthCity()))
                            || !(apCargo.getBirthCountryCd() == null ? oldAbsentParentCargo.getBirthCountryCd() == null : apCargo.getBirthCountryCd().equals(oldAbsentParentCargo.getBirthCountryCd()))
                            || !(apCargo.getBirthStateCd() == null ? oldAbsentParentCargo.getBirthStateCd() == null : apCargo.getBirthStateCd().equals(oldAbsentParentCargo.getBirthStateCd()))
                            || !(apCargo.getDobDt() == null ? oldAbsentParentCargo.getDobDt() == null : apCargo.getDobDt().equals(oldAbsentParentCargo.getDobDt()))) {
                        insertInTrigger(absentParentSeqNum, caseNum, searchsId, 0, 0, true, "NDU07", user, null);

                    }
                    if (!(apCargo.getDeathCity() == null ? oldAbsentParentCargo.getDeathCity() == null : apCargo.getDeathCity().equals(oldAbsentParentCargo.getDeathCity()))
                            || !(apCargo.getDeathCountryCd() == null ? oldAbsentParentCargo.getDeathCountryCd() == null : apCargo.getDeathCountryCd().equals(oldAbsentParentCargo.getDeathCountryCd()))
                            || !(apCargo.getDeathStateCd() == null ? oldAbsentParentCargo.getDeathStateCd() == null : apCargo.getDeathStateCd().equals(oldAbsentParentCargo.getDeathStateCd()))
                            || !(apCargo.getDeceasedDt() == null ? oldAbsentParentCargo.getDeceasedDt() == null : apCargo.getDeceasedDt().equals(oldAbsentParentCargo.getDeceasedDt()))) {
                        insertInTrigger(absentParentSeqNum, caseNum, searchsId, 0, 0, true, "NDU10", user, null);
                    }
                    if (!(apCargo.getMotherFirstName() == null ? oldAbsentParentCargo.getMotherFirstName() == null : apCargo.getMotherFirstName().equals(oldAbsentParentCargo.getMotherFirstName()))
                            || !(apCargo.getMotherMidName() == null ? oldAbsentParentCargo.getMotherMidName() == null : apCargo.getMotherMidName().equals(oldAbsentParentCargo.getMotherMidName()))
                            || !(apCargo.getMotherLastName() == null ? oldAbsentParentCargo.getMotherLastName() == null : apCargo.getMotherLastName().equals(oldAbsentParentCargo.getMotherLastName()))) {
                        insertInTrigger(absentParentSeqNum, caseNum, searchsId, 0, 0, false, "NOU01", user, null);

                    }
                    if (!(apCargo.getMotherMaidenName() == null ? oldAbsentParentCargo.getMotherMaidenName() == null : apCargo.getMotherMaidenName().equals(oldAbsentParentCargo.getMotherMaidenName()))) {
                        insertInTrigger(absentParentSeqNum, caseNum, searchsId, 0, 0, false, "NOU02", user, null);

                    }
                    if (!(apCargo.getJailName() == null ? oldAbsentParentCargo.getJailName() == null : apCargo.getJailName().equals(oldAbsentParentCargo.getJailName()))
                            || !(apCargo.getInJailBeginDt() == null ? oldAbsentParentCargo.getInJailBeginDt() == null : apCargo.getInJailBeginDt().equals(oldAbsentParentCargo.getInJailBeginDt()))
                            || !(apCargo.getInJailEndDt() == null ? oldAbsentParentCargo.getInJailEndDt() == null : apCargo.getInJailEndDt().equals(oldAbsentParentCargo.getInJailEndDt()))) {
                        insertInTrigger(absentParentSeqNum, caseNum, searchsId, 0, 0, false, "NOU04", user, null);

                    }
                    if (!(apCargo.getIncarcerationDt() == null ? oldAbsentParentCargo.getIncarcerationDt() == null : apCargo.getIncarcerationDt().equals(oldAbsentParentCargo.getIncarcerationDt()))
                            || !(apCargo.getArrestCity() == null ? oldAbsentParentCargo.getArrestCity() == null : apCargo.getArrestCity().equals(oldAbsentParentCargo.getArrestCity()))
                            || !(apCargo.getArrestState() == null ? oldAbsentParentCargo.getArrestState() == null : apCargo.getArrestState().equals(oldAbsentParentCargo.getArrestState()))) {
                        insertInTrigger(absentParentSeqNum, caseNum, searchsId, 0, 0, false, "NOU05", user, null);

                    }
                    // Status change triggers are raised only for a known child individual
                if (!(apCargo.getStatusCd() == null ? oldAbsentParentCargo.getStatusCd() == null : apCargo.getStatusCd().equals(oldAbsentParentCargo.getStatusCd())) && childIndvId > 0) {
                        
                        // One NU001 trigger is raised for each alternate identifier of the first
                        // child. Each trigger carries that record's own search id and individual
                        // id, not the parent's.
                        String childIndvIdStr = String.valueOf(childIndvId);
                        DcAltIdentifierCargo[] altIdentityRecords = comBo.getDcAltIdentifiersForIndvIds(childIndvIdStr);
                        if (altIdentityRecords != null && altIdentityRecords.length > 0) {
                            for (int i = 0; i < altIdentityRecords.length; i++) {
                                insertInTrigger(absentParentSeqNum, caseNum, altIdentityRecords[i].getSearchsId(), altIdentityRecords[i].getIndvId(), 0, true, "NU001", user, null);
                            }
                        }
                    }

                    // Military triggers fire only when a stored military record exists, so the
                    // first entry of military data raises none.
                    if (absntParntMltryInfCargo != null) {
                        absntParntMltryInfCargo.setAbsentParentSeqNum(apCargo.getAbsentParentSeqNum());
                        DcAbsntParntMltryInfCargo oldMltryCargo = fetchNCPMilitryByPrimaryKey(absntParntMltryInfCargo);
                        if (oldMltryCargo != null) {
                            if (!(absntParntMltryInfCargo.getBranchOfService() == null ? oldMltryCargo.getBranchOfService() == null : absntParntMltryInfCargo.getBranchOfService().equals(oldMltryCargo.getBranchOfService()))
                                    || !(absntParntMltryInfCargo.getServiceBeginDt() == null ? oldMltryCargo.getServiceBeginDt() == null : absntParntMltryInfCargo.getServiceBeginDt().equals(oldMltryCargo.getServiceBeginDt()))
                                    || !(absntParntMltryInfCargo.getDischargeDt() == null ? oldMltryCargo.getDischargeDt() == null : absntParntMltryInfCargo.getDischargeDt().equals(oldMltryCargo.getDischargeDt()))) {
                                insertInTrigger(absentParentSeqNum, caseNum, searchsId, 0, 0, false, "NEU04", user, null);

                            }
                            if (!(absntParntMltryInfCargo.getIncomeResourceInfoTxt() == null ? oldMltryCargo.getIncomeResourceInfoTxt() == null : absntParntMltryInfCargo.getIncomeResourceInfoTxt().equals(oldMltryCargo.getIncomeResourceInfoTxt()))) {
                                insertInTrigger(absentParentSeqNum, caseNum, searchsId, 0, 0, false, "NOU03", user, null);

                            }
                        }
                    }

                    // Support triggers fire only when a stored support record exists.
                    if (supportCargo != null) {
                        supportCargo.setAbsentParentSeqNum(apCargo.getAbsentParentSeqNum());
                        DcAbsentParentSupportCargo oldSupportCargo = fetchNCPChildSupportByPrimaryKey(supportCargo);
                        if (oldSupportCargo != null) {
                            if (!(supportCargo.getCourtName() == null ? oldSupportCargo.getCourtName() == null : supportCargo.getCourtName().equals(oldSupportCargo.getCourtName()))
                                    || !(supportCargo.getCourtOrderDt() == null ? oldSupportCargo.getCourtOrderDt() == null : supportCargo.getCourtOrderDt().equals(oldSupportCargo.getCourtOrderDt()))
                                    || (supportCargo.getIvdDocketNum() != oldSupportCargo.getIvdDocketNum())) {
                                insertInTrigger(absentParentSeqNum, caseNum, searchsId, 0, 0, false, "NOU06", user, null);

                            }
                            if (!(supportCargo.getLastPaidDt() == null ? oldSupportCargo.getLastPaidDt() == null : supportCargo.getLastPaidDt().equals(oldSupportCargo.getLastPaidDt()))
                                    || !(supportCargo.getPaymentFrequency() == null ? oldSupportCargo.getPaymentFrequency() == null : supportCargo.getPaymentFrequency().equals(oldSupportCargo.getPaymentFrequency()))
                                    || supportCargo.getCourtOrderAmt() != oldSupportCargo.getCourtOrderAmt()
                                    || supportCargo.getLastPaidAmt() != oldSupportCargo.getLastPaidAmt()) {
                                insertInTrigger(absentParentSeqNum, caseNum, searchsId, 0, 0, false, "NOU08", user, null);

                            }
                            // NOU07 carries the first link's custodial parent, or 0 when there are
                            // no links.
                            long custodialParentId = 0;
                            if (dcChildrenLinkCollection != null && dcChildrenLinkCollection.size() > 0) {
                                custodialParentId = dcChildrenLinkCollection.getResults(0).getCustodialParentIndvId();
                            }
                            if (!(supportCargo.getSuppPymntCd() == null ? oldSupportCargo.getSuppPymntCd() == null : supportCargo.getSuppPymntCd().equals(oldSupportCargo.getSuppPymntCd()))) {
                                insertInTrigger(absentParentSeqNum, caseNum, searchsId, custodialParentId, 0, false, "NOU07", user, null);

                            }
                        }
                    }

                    if (addressCargo != null) {
                        addressCargo.setAbsentParentSeqNum(apCargo.getAbsentParentSeqNum());
                        if (apCargo.getSuppressAddressSw() != 'Y') {
                            if (addressBo.compareRecords(addressCargo)) {
                                insertInTrigger(absentParentSeqNum, caseNum, searchsId, addressCargo.getAbsentParentAddSeqNum(), 0, true, "NDU08", user, null);

                            }
                        }
                    }
                }

                // The parent is saved only after all parent, military, support and address
                // comparisons have run. Moving this call earlier would make those comparisons see
                // the new values and raise no triggers. The returned cargo replaces apCargo for
                // all later steps.
                apCargo = updateApRecord(apCargo, user);
                if (addressCargo != null && "".equalsIgnoreCase(spclCircum)) {
                    addressCargo.setAbsentParentSeqNum(apCargo.getAbsentParentSeqNum());
                    addressBo.updateAddress(addressCargo);
                }

                if (apEmpDtlsCollection != null) {
                    apEmpDtlsCargoArray = apEmpDtlsCollection.getResults();
                    for (int j = 0; j < apEmpDtlsCollection.getResultsSize(); j++) {
                        DcCaseAddressesCargo tempDcCaseAddressesCargo = new DcCaseAddressesCargo();
                        DcCaseAddressesCargo[] tempDcCaseAddressesCargoArr = null;
                        DcCaseAddressesCollection tempDcCaseAddressesCollection = new DcCaseAddressesCollection();
                        tempEmpDtlsCargo = apEmpDtlsCargoArray[j];
                        if (tempEmpDtlsCargo.getDynaMode() != null && !tempEmpDtlsCargo.getDynaMode().equalsIgnoreCase("D")) {
                            tempEmpDtlsCargo.setAbsentParentSeqNum(apCargo.getAbsentParentSeqNum());
                            tempEmpDtlsCargo.setCaseNum(apCargo.getCaseNum());

                            // Inserted employers get a new NP address; updated ones are checked for address changes
                            if (tempEmpDtlsCargo.getDynaMode().equalsIgnoreCase("I")) {
                                tempDcCaseAddressesCargo.setCaseNum(apCargo.getCaseNum());
                                tempDcCaseAddressesCargo = setEmplAddr(tempDcCaseAddressesCargo, tempEmpDtlsCargo);
                                // The effective begin date is the current time.
                                Timestamp timeStampDate = new Timestamp(System.currentTimeMillis())
                                        ;
                                tempDcCaseAddressesCargo.setEffBeginDt(timeStampDate);
                                tempDcCaseAddressesCargo.setTimelySw('Y');
                                tempDcCaseAddressesCargo.setAddrTypeCd("NP");
                                tempDcCaseAddressesCollection.setCargo(tempDcCaseAddressesCargo);
                                tempDcCaseAddressesCollection.update();
                            } else if (tempEmpDtlsCargo.getDynaMode().equalsIgnoreCase("U")){
                                tempDcCaseAddressesCargo.setCaseNum(apCargo.getCaseNum());
                                tempDcCaseAddressesCargo.setCaseAddrSeqNum(tempEmpDtlsCargo.getCaseAddrSeqNum());
                                tempDcCaseAddressesCargo.setEffBeginDt(tempEmpDtlsCargo.getEffBeginDt()); 
                                tempDcCaseAddressesCargo.setHistorySeq(tempEmpDtlsCargo.getAddrHistSeq());
                                tempDcCaseAddressesCollection.setCargo(tempDcCaseAddressesCargo);
                                // This takes the first row of the primary-key lookup, so the
                                // address referenced by the employment row is expected to exist.
                                tempDcCaseAddressesCargoArr=(DcCaseAddressesCargo[])tempDcCaseAddressesCollection.select("findByPrimaryKey");
                                tempDcCaseAddressesCargo=tempDcCaseAddressesCargoArr[0];
                                boolean addressChanged=false;
                                if(!(tempEmpDtlsCargo.getAddrLine() == null ? tempDcCaseAddressesCargo.getAddrLine() == null :
                                    tempEmpDtlsCargo.getAddrLine().equals(tempDcCaseAddressesCargo.getAddrLine())) || 
                                    !(tempEmpDtlsCargo.getAddrLine1() == null ? tempDcCaseAddressesCargo.getAddrLine1() == null :
                                    tempEmpDtlsCargo.getAddrLine1().equals(tempDcCaseAddressesCargo.getAddrLine1())) ||
                                    !(tempEmpDtlsCargo.getAddrLine2() == null ? tempDcCaseAddressesCargo.getAddrLine2() == null :
                                    tempEmpDtlsCargo.getAddrLine2().equals(tempDcCaseAddressesCargo.getAddrLine2())) ||
                                    !(tempEmpDtlsCargo.getAddrCity() == null ? tempDcCaseAddressesCargo.getAddrCity() == null :
                                    tempEmpDtlsCargo.getAddrCity().equals(tempDcCaseAddressesCargo.getAddrCity())) ||
                                    !(tempEmpDtlsCargo.getAddrStateCd() == null ? tempDcCaseAddressesCargo.getAddrStateCd() == null :
                                    tempEmpDtlsCargo.getAddrStateCd().equals(tempDcCaseAddressesCargo.getAddrStateCd())) ||
                                    !(tempEmpDtlsCargo.getAddrZip4() == null ? tempDcCaseAddressesCargo.getAddrZip4() == null :
                                    tempEmpDtlsCargo.getAddrZip4().equals(tempDcCaseAddressesCargo.getAddrZip4())) ||
                                    !(tempEmpDtlsCargo.getAddrZip5() == null ? tempDcCaseAddressesCargo.getAddrZip5() == null :
                                    tempEmpDtlsCargo.getAddrZip5().equals(tempDcCaseAddressesCargo.getAddrZip5())) ||
                                    !(tempEmpDtlsCargo.getPhoneNum() == null ? tempDcCaseAddressesCargo.getPhoneNum() == null :
                                    tempEmpDtlsCargo.getPhoneNum().equals(tempDcCaseAddressesCargo.getPhoneNum())) 
                                    ){
                                    addressChanged=true;}
                                tempDcCaseAddressesCargo = setEmplAddr(tempDcCaseAddressesCargo, tempEmpDtlsCargo);
                                tempDcCaseAddressesCollection.setCargo(tempDcCaseAddressesCargo);
                                tempDcCaseAddressesCollection.update();
                            
                                /*Employment detail change triggers*/
                                if(searchsId > 0){
                                    DcAbsentParentEmplDtlsCargo oldEmpCargo = fetchNCPEmplByPrimaryKey(tempEmpDtlsCargo);
                                    if (oldEmpCargo != null) {
                                        if (!(tempEmpDtlsCargo.getOccupation() == null ? oldEmpCargo.getOccupation() == null : tempEmpDtlsCargo.getOccupation().equals(oldEmpCargo.getOccupation()))) {
                                            insertInTrigger(absentParentSeqNum, caseNum, searchsId, tempEmpDtlsCargo.getAbsentParentDtlsSeqNum(), 0, false, "NEU01", user, null);
                                        }
                                        if (!(tempEmpDtlsCargo.getEmplStartDt() == null ? oldEmpCargo.getEmplStartDt() == null : tempEmpDtlsCargo.getEmplStartDt().equals(oldEmpCargo.getEmplStartDt()))
                                                || !(tempEmpDtlsCargo.getEmplEndDt() == null ? oldEmpCargo.getEmplEndDt() == null : tempEmpDtlsCargo.getEmplEndDt().equals(oldEmpCargo.getEmplEndDt()))) {
                                            insertInTrigger(absentParentSeqNum, caseNum, searchsId, tempEmpDtlsCargo.getAbsentParentDtlsSeqNum(), 0, false, "NEU03", user, null);
    
                                        } 
                                        // NEU02 covers both an employer name change and any change
                                        // to the employer address.
                                        if (addressChanged || 
                                            !(tempEmpDtlsCargo.getEmployer() == null ? oldEmpCargo.getEmployer() == null : tempEmpDtlsCargo.getEmployer().equals(oldEmpCargo.getEmployer()))) {
                                            insertInTrigger(absentParentSeqNum, caseNum, searchsId, tempEmpDtlsCargo.getAbsentParentDtlsSeqNum(), 0, false, "NEU02", user, null);
    
                                        } 			
                                    }
                                }
                            }
                                                        
                            // The employment row is linked to whatever address seq num the address
                            // cargo holds after the save.
                            tempEmpDtlsCargo.setCaseAddrSeqNum(tempDcCaseAddressesCargo.getCaseAddrSeqNum());
                            tempEmpDtlsCargo = updateEmplRecord(tempEmpDtlsCargo, user);
                            // Raised after the save, so the trigger carries the detail seq num
                            // from the returned cargo.
                            if (tempEmpDtlsCargo.getDynaMode() != null && tempEmpDtlsCargo.getDynaMode().equalsIgnoreCase("I")) {
                                if (searchsId > 0) {
                                    insertInTrigger(absentParentSeqNum, caseNum, searchsId, tempEmpDtlsCargo.getAbsentParentDtlsSeqNum(), 0, false, "NEU05", user,null);
                                }
                            }
                        } else if (tempEmpDtlsCargo.getDynaMode() != null && tempEmpDtlsCargo.getDynaMode().equalsIgnoreCase("D")) {
                            // Deletion runs in a fixed order: the employment row is first saved
                            // with a null address seq num, then the address row is deleted, then
                            // the seq num is restored so the employment row can be deleted by its
                            // full key. This way the address is no longer referenced when it is
                            // removed.
                            long caseAddrSeqNum = tempEmpDtlsCargo.getCaseAddrSeqNum();
                            DcAbsentParentEmplDtlsCollection absentParentEmplDtlsCollection = new DcAbsentParentEmplDtlsCollection();
                            tempEmpDtlsCargo.setAbsentParentSeqNum(apCargo.getAbsentParentSeqNum());
                            tempEmpDtlsCargo.setCaseNum(apCargo.getCaseNum());
                            tempEmpDtlsCargo.setCaseAddrSeqNum(null);
                            absentParentEmplDtlsCollection.add(tempEmpDtlsCargo);
                            absentParentEmplDtlsCollection.update();
                            tempDcCaseAddressesCargo.setCaseNum(apCargo.getCaseNum());
                            tempDcCaseAddressesCargo.setCaseAddrSeqNum(caseAddrSeqNum);
                            tempDcCaseAddressesCollection.add(tempDcCaseAddressesCargo);
                            tempDcCaseAddressesCollection.delete();
                            absentParentEmplDtlsCollection.clear();
                            tempEmpDtlsCargo.setAbsentParentSeqNum(apCargo.getAbsentParentSeqNum());
                            tempEmpDtlsCargo.setCaseNum(apCargo.getCaseNum());
                            tempEmpDtlsCargo.setCaseAddrSeqNum(caseAddrSeqNum);
                            absentParentEmplDtlsCollection.add(tempEmpDtlsCargo);
                            absentParentEmplDtlsCollection.delete();
                        }
                    }
                }
                // In edit mode, the military record is still written through
                // insertMilitaryInfoRecord, but only when the page is not read-only.
                if (absntParntMltryInfCargo != null && !readOnly) {
                    absntParntMltryInfCargo.setAbsentParentSeqNum(apCargo.getAbsentParentSeqNum());
                    absntParntMltryInfCargo = insertMilitaryInfoRecord(absntParntMltryInfCargo, user);
                }
                if (supportCargo != null) {
                    supportCargo = updateChildSupportRecord(supportCargo, user);
                }
                // Deleted aliases are voided with 'Y' and saved, not removed. New aliases (seq num
                // 0) receive the parent seq num. Every kept alias is stamped with the user and the
                // current date.
                if (dcAbsentParentAliasColl != null) {
                    for (int i = 0; i < dcAbsentParentAliasColl.size(); i++) {
                        dcAbsentParentAliasCargo = dcAbsentParentAliasColl.getResults(i);
                        if (dcAbsentParentAliasCargo.isDeleted()) {
                            dcAbsentParentAliasCargo.setVoidSw('Y');
                            dcAbsentParentAliasResultColl.add(dcAbsentParentAliasCargo);
                        } else {
                            dcAbsentParentAliasCargo.setCreateUserId(user);
                            if (dcAbsentParentAliasCargo.getAbsentParentAliasSeqNum() == 0) {
                                dcAbsentParentAliasCargo.setAbsentParentSeqNum(apCargo.getAbsentParentSeqNum());
                            }
                            dcAbsentParentAliasCargo.setCreateDt((FwCalendar.getInstance().getDate()).getTimestamp());
                            dcAbsentParentAliasResultColl.add(dcAbsentParentAliasCargo);
                            
                            // For an existing alias, raise a trigger when its name changed
                            if(!dcAbsentParentAliasCargo.isNew()) {
                                DcAbsentParentAliasCargo oldAliasCargo = fetchNCPAliasByPrimaryKey(dcAbsentParentAliasCargo);
                                if(oldAliasCargo!=null && searchsId > 0) {
                                    if((dcAbsentParentAliasCargo.getFirstName()==null? oldAliasCargo.getFirstName()!=null: !dcAbsentParentAliasCargo.getFirstName().equals(oldAliasCargo.getFirstName())) ||
                                        (dcAbsentParentAliasCargo.getMidName()==null? oldAliasCargo.getMidName()!=null: !dcAbsentParentAliasCargo.getMidName().equals(oldAliasCargo.getMidName())) ||
                                        (dcAbsentParentAliasCargo.getLastName()==null? oldAliasCargo.getLastName()!=null: !dcAbsentParentAliasCargo.getLastName().equals(oldAliasCargo.getLastName()))) {
                                        insertInTrigger(absentParentSeqNum, caseNum, searchsId, dcAbsentParentAliasCargo.getAbsentParentAliasSeqNum(), 0, true, "NDU02", user, null);                        
                                    }
                                }    
                            }
                        }
                    }
                    dcAbsentParentAliasResultColl.update(dcAbsentParentAliasResultColl);
                    
                    // Raise a trigger for each newly added, non-voided alias
                    for (int i = 0; i < dcAbsentParentAliasResultColl.size(); i++) {
                        dcAbsentParentAliasCargo = dcAbsentParentAliasResultColl.getResults(i);
                        if(dcAbsentParentAliasCargo.getVoidSw()!='Y' && dcAbsentParentAliasCargo.isNew() && searchsId > 0) {
                            insertInTrigger(absentParentSeqNum, caseNum, searchsId, dcAbsentParentAliasCargo.getAbsentParentAliasSeqNum(), 0, true, "NDU02", user, null);
                        }   
                    }
                }
                // Every race is tied to the parent. Only a race with seq num 0 and a non-null code
                // is flagged new; the others are compared with their stored row.
                if (dcAbsentParentRaceColl != null && dcAbsentParentRaceColl.size() > 0) {
                    for (int i = 0; i < dcAbsentParentRaceColl.size(); i++) {
                        dcAbsentParentRaceCargo = dcAbsentParentRaceColl.getResults(i);
                        dcAbsentParentRaceCargo.setAbsentParentSeqNum(apCargo.getAbsentParentSeqNum());
                        dcAbsentParentRaceResultColl.add(dcAbsentParentRaceCargo);
                        if(dcAbsentParentRaceCargo.getAbsentParentRaceSeqNum()==0 && dcAbsentParentRaceCargo.getRaceCd()!=null) {
                            dcAbsentParentRaceCargo.setNew();
                        } else {
                            DcAbsentParentRaceCargo oldRaceCargo = fetchNCPRaceByPrimaryKey(dcAbsentParentRaceCargo);
                            
                            if(oldRaceCargo!=null && searchsId > 0) {
                                if(!(dcAbsentParentRaceCargo.getRaceCd()==null? oldRaceCargo.getRaceCd()==null: dcAbsentParentRaceCargo.getRaceCd().equals(oldRaceCargo.getRaceCd()))) {
                                    insertInTrigger(absentParentSeqNum, caseNum, searchsId,dcAbsentParentRaceCargo.getAbsentParentRaceSeqNum(), 0, true, "NDU05", user, null);
                                }                            
                            }
                        }
                    }
                    // In read-only mode races are not saved, but the new-race trigger loop below
                    // still runs.
                    if(!readOnly) {
                        dcAbsentParentRaceResultColl.update(dcAbsentParentRaceResultColl);
                    }
                    
                    // Raise a trigger for each newly added, non-voided race
                    for(int i =0;i<dcAbsentParentRaceResultColl.size();i++) {
                         dcAbsentParentRaceCargo=dcAbsentParentRaceResultColl.getResults(i);
                         if(dcAbsentParentRaceCargo.getVoidSw()!='Y'&& dcAbsentParentRaceCargo.isNew() && searchsId > 0) {
                             insertInTrigger(absentParentSeqNum, caseNum, searchsId,dcAbsentParentRaceCargo.getAbsentParentRaceSeqNum(), 0, true, "NDU05", user, null);
                         
                        }    
                    }
                }

                // Deleted enrollments are voided with 'Y'. The create date is set only on
                // enrollments not yet tied to a parent.
                if (dcAbsentParentIndianEnrlColl != null) {
                    for (int i = 0; i < dcAbsentParentIndianEnrlColl.size(); i++) {
                        dcAbsentParentIndianEnrlCargo = dcAbsentParentIndianEnrlColl.getResults(i);
                        if (dcAbsentParentIndianEnrlCargo.isDeleted()) {
                            dcAbsentParentIndianEnrlCargo.setVoidSw('Y');
                            dcAbsentParentIndianEnrlResultColl.add(dcAbsentParentIndianEnrlCargo);
                        } else {
                            dcAbsentParentIndianEnrlCargo.setCreateUserId(user);
                            if (dcAbsentParentIndianEnrlCargo.getAbsentParentSeqNum() == 0) {
                                dcAbsentParentIndianEnrlCargo.setAbsentParentSeqNum(apCargo.getAbsentParentSeqNum());
                                dcAbsentParentIndianEnrlCargo.setCreateDt((FwCalendar.getInstance().getDate()).getTimestamp());
                            }
                            dcAbsentParentIndianEnrlResultColl.add(dcAbsentParentIndianEnrlCargo);
                        }
                    }
                    dcAbsentParentIndianEnrlResultColl.update(dcAbsentParentIndianEnrlResultColl);
                }
                processComments(request, apCargo, user);

                // Setting Local Update Indicator
                if (dataChange) {
                    request.put("LUW_DATA_CHANGED_SW", "Y");
                } else {
                    request.put("LUW_DATA_CHANGED_SW", "N");
                }

            } else {

                // insert record
                apCargo.setAbsentParentSeqNum(0L);
                // Read straight after the reset, so this holds 0, and every child record saved in
                // this branch (address, support, aliases, races, enrollments) takes 0 as its
                // parent seq num.
                generatedSeqNo = (long) apCargo.getAbsentParentSeqNum();
                
                //Check to see if case is TANF or not
                DcCommonBO commonBo = new DcCommonBO();
                // NPADD is raised only for TANF-requested cases with at least one link.
                // checkNPADDTrigger prevents a second NPADD for the same parent, case and
                // custodial parent.
                if(commonBo.isTANFRequested(apCargo.getCaseNum()))
                {
                    long custodialParentId = 0;
                    Date csedDate=null;
                    if (dcChildrenLinkCollection != null && dcChildrenLinkCollection.size() > 0) {
                        
                        custodialParentId = dcChildrenLinkCollection.getResults(0).getCustodialParentIndvId();
                        csedDate = dcChildrenLinkCollection.getResults(0).getCreateDt();
                        DcCaseProgramCargo dcCaseProgramCargo = commonBo.fetchProgramInfo(caseNumber);
                        String casemode = (String) request.get("CASE_MODE");
                        // The begin date is null when there is no program info. Case modes "IN"
                        // and "IR" use the application received date, and other modes use the
                        // first link's create date. CASE_MODE must be set whenever program info
                        // exists.
                        Date beginDate = dcCaseProgramCargo != null ? (casemode.equals("IN") || casemode.equals("IR") ? dcCaseProgramCargo.getApplicationReceivedDt() : csedDate) : null;
                        if(!checkNPADDTrigger(apCargo.getAbsentParentSeqNum(), apCargo.getCaseNum(), custodialParentId))
                        {
                            insertNPADDTrigger(apCargo.getAbsentParentSeqNum(), apCargo.getCaseNum(), custodialParentId);
                            insertInTrigger(apCargo.getAbsentParentSeqNum(), apCargo.getCaseNum(), 0, custodialParentId,0, false, "NPADD", user, beginDate); 		
                        }
                    }
                }
                
                if (addressCargo != null && "".equalsIgnoreCase(spclCircum)) {
                    addressCargo.setAbsentParentSeqNum(generatedSeqNo);
                    addressBo.insertAddress(addressCargo);
                }
                // In the insert branch, every employment row gets a new NP address, whatever its
                // mode.
                if (apEmpDtlsCollection != null) {
                    apEmpDtlsCargoArray = apEmpDtlsCollection.getResults();
                    for (int j = 0; j < apEmpDtlsCollection.getResultsSize(); j++) {
                        DcCaseAddressesCargo tempDcCaseAddressesCargo = new DcCaseAddressesCargo();
                        DcCaseAddressesCollection tempDcCaseAddressesCollection = new DcCaseAddressesCollection();
                        tempEmpDtlsCargo = apEmpDtlsCargoArray[j];
                        tempDcCaseAddressesCargo.setCaseNum(apCargo.getCaseNum());
                        tempDcCaseAddressesCargo = setEmplAddr(tempDcCaseAddressesCargo, tempEmpDtlsCargo);
                            Timestamp timeStampDate = new Timestamp(System.currentTimeMillis())
                                    ;
                            tempDcCaseAddressesCargo.setEffBeginDt(timeStampDate);
                            tempDcCaseAddressesCargo.setTimelySw('Y');
                            tempDcCaseAddressesCargo.setAddrTypeCd("NP");
                        tempDcCaseAddressesCollection.setCargo(tempDcCaseAddressesCargo);
                            tempDcCaseAddressesCollection.update();
                            tempEmpDtlsCargo.setAbsentParentSeqNum(apCargo.getAbsentParentSeqNum());
                            tempEmpDtlsCargo.setCaseNum(apCargo.getCaseNum());
                        tempEmpDtlsCargo.setCaseAddrSeqNum(tempDcCaseAddressesCargo.getCaseAddrSeqNum());
                        tempEmpDtlsCargo = updateEmplRecord(tempEmpDtlsCargo, user);
                    }
                }

                if (absntParntMltryInfCargo != null) {
                    absntParntMltryInfCargo.setAbsentParentSeqNum(apCargo.getAbsentParentSeqNum());
                    absntParntMltryInfCargo = insertMilitaryInfoRecord(absntParntMltryInfCargo, user);
                }

                if (supportCargo != null) {
                    supportCargo.setAbsentParentSeqNum(generatedSeqNo);
                    supportCargo = insertChildSupportRecord(supportCargo, user);
                }

                if (dcAbsentParentAliasColl != null) {
                    for (int i = 0; i < dcAbsentParentAliasColl.size(); i++) {
                        dcAbsentParentAliasCargo = dcAbsentParentAliasColl.getResults(i);
                        dcAbsentParentAliasCargo.setCreateUserId(user);
                        dcAbsentParentAliasCargo.setAbsentParentSeqNum(generatedSeqNo);
                        dcAbsentParentAliasCargo.setCreateDt((FwCalendar.getInstance().getDate()).getTimestamp());
                        dcAbsentParentAliasResultColl.add(dcAbsentParentAliasCargo);
                    }
                    dcAbsentParentAliasResultColl.update(dcAbsentParentAliasResultColl);
                }


                if (dcAbsentParentRaceColl != null) {
                    for (int i = 0; i < dcAbsentParentRaceColl.size(); i++) {
                        dcAbsentParentRaceCargo = dcAbsentParentRaceColl.getResults(i);
                        if(dcAbsentParentRaceCargo.getRaceCd() != null && !"".equalsIgnoreCase(dcAbsentParentRaceCargo.getRaceCd())){
                            dcAbsentParentRaceCargo.setCreateUserId(user);
                            dcAbsentParentRaceCargo.setAbsentParentSeqNum(generatedSeqNo);
                            dcAbsentParentRaceCargo.setCreateDt((FwCalendar.getInstance().getDate()).getTimestamp());
                            dcAbsentParentRaceResultColl.add(dcAbsentParentRaceCargo);
                        }
                    }
                    // The update is skipped when no race had a non-empty code.
                    if (dcAbsentParentRaceResultColl.size() > 0) {
                        dcAbsentParentRaceResultColl.update(dcAbsentParentRaceResultColl);
                    }
                }

                if (dcAbsentParentIndianEnrlColl != null) {
                    for (int i = 0; i < dcAbsentParentIndianEnrlColl.size(); i++) {
                        dcAbsentParentIndianEnrlCargo = dcAbsentParentIndianEnrlColl.getResults(i);
                        dcAbsentParentIndianEnrlCargo.setCreateUserId(user);
                        dcAbsentParentIndianEnrlCargo.setAbsentParentSeqNum(generatedSeqNo);
                        dcAbsentParentIndianEnrlCargo.setCreateDt((FwCalendar.getInstance().getDate()).getTimestamp());
                        dcAbsentParentIndianEnrlResultColl.add(dcAbsentParentIndianEnrlCargo);
                    }
                    dcAbsentParentIndianEnrlResultColl.update(dcAbsentParentIndianEnrlResultColl);
                }
                
                // Profile changes are processed, and the data-changed flag forced to "Y", only
                // when inserting.
                processProfileChange(request,caseNumber);

                request.put("LUW_DATA_CHANGED_SW", "Y");
            }

            // When the collection holds exactly one link, and that link is stored (seq num above
            // 0) and marked deleted, the link is removed through deleteChildrenLinkRecord. The
            // per-link loop and the batch update below are then skipped.
            if (dcChildrenLinkCollection != null) {
                boolean deleteAbsentParentFlag = false;
                int size = dcChildrenLinkCollection.size();
                if(size==1){
                    if(dcChildrenLinkCollection.getResults(0).getAbsentParentSeqNum()>0 && dcChildrenLinkCollection.getResults(0).isDeleted()){
                        deleteChildrenLinkRecord(dcChildrenLinkCollection.getResults(0).getAbsentParentSeqNum(),
                        dcChildrenLinkCollection.getResults(0).getCustodialParentIndvId(),
                        dcChildrenLinkCollection.getResults(0).getChildIndvId());
                        deleteAbsentParentFlag = true;
                    }
                }
                boolean triggerDCI80 = false;
                if(!deleteAbsentParentFlag){
                for (int i = 0; i < size; i++) {
                    DcChildrenLinkCargo childrenLinkCargo = dcChildrenLinkCollection.getResults(i);
                    triggerDCI80 = false;
                    // Links still without a parent seq num take it from the saved parent.
                    childrenLinkCargo.setAbsentParentSeqNum(childrenLinkCargo.getAbsentParentSeqNum()==0?apCargo.getAbsentParentSeqNum():childrenLinkCargo.getAbsentParentSeqNum());
                    if(((childrenLinkCargo.isNew() && !childrenLinkCargo.isDeleted()))){
                        childrenLinkCargo.setCreateUserId(user);
                        childrenLinkCargo.setCreateDt((FwCalendar.getInstance().getDate()).getTimestamp());
                    }else if(childrenLinkCargo.isDeleted()){
                        childrenLinkCargo.setVoidSw('Y');
                    }else{                
                        // Child particulars change triggers
                                DcChildrenLinkCargo oldChildLinkCargo = fetchNCPChildByPrimaryKey(childrenLinkCargo);
                                if (oldChildLinkCargo != null) {
                                    childSearchsId = getChildSearchsIdforIndividual(childrenLinkCargo.getChildIndvId());
                                    if(childSearchsId!=0) {
                                        if (!(childrenLinkCargo.getBirthCity() == null ? oldChildLinkCargo.getBirthCity() == null : childrenLinkCargo.getBirthCity().equals(oldChildLinkCargo.getBirthCity()))
                                                || !(childrenLinkCargo.getBirthCountryCd() == null ? oldChildLinkCargo.getBirthCountryCd() == null : childrenLinkCargo.getBirthCountryCd().equals(oldChildLinkCargo.getBirthCountryCd()))
                                                || !(childrenLinkCargo.getBirthStateCd() == null ? oldChildLinkCargo.getBirthStateCd() == null : childrenLinkCargo.getBirthStateCd().equals(oldChildLinkCargo.getBirthStateCd()))) {
                                            insertInTrigger(absentParentSeqNum, caseNum, childSearchsId, childrenLinkCargo.getChildIndvId(), 0, false, "NCU01", user, null);
                                        }
                                        if (!(childrenLinkCargo.getPaternityEstablishedCd() == null ? oldChildLinkCargo.getPaternityEstablishedCd() == null : childrenLinkCargo.getPaternityEstablishedCd().equals(oldChildLinkCargo.getPaternityEstablishedCd()))) {
                                            insertInTrigger(absentParentSeqNum, caseNum, childSearchsId, childrenLinkCargo.getChildIndvId(), 0, false, "NCU02", user, null);
                                        }
                                        if (!(childrenLinkCargo.getCarrierCd() == null ? oldChildLinkCargo.getCarrierCd() == null : childrenLinkCargo.getCarrierCd().equals(oldChildLinkCargo.getCarrierCd()))
                                                || !(childrenLinkCargo.getPolicy() == null ? oldChildLinkCargo.getPolicy() == null : childrenLinkCargo.getPolicy().equals(oldChildLinkCargo.getPolicy()))
                                                || !(childrenLinkCargo.getGrpCertification() == null ? oldChildLinkCargo.getGrpCertification() == null : childrenLinkCargo.getGrpCertification().equals(oldChildLinkCargo.getGrpCertification()))) {
                                            insertInTrigger(absentParentSeqNum, caseNum, childSearchsId, childrenLinkCargo.getChildIndvId(), 0, false, "NCU03", user, null);
                                        }
                                        if (!(childrenLinkCargo.getSubFirstName() == null ? oldChildLinkCargo.getSubFirstName() == null : childrenLinkCargo.getSubFirstName().equals(oldChildLinkCargo.getSubFirstName()))
                                                || !(childrenLinkCargo.getSubMidName() == null ? oldChildLinkCargo.getSubMidName() == null : childrenLinkCargo.getSubMidName().equals(oldChildLinkCargo.getSubMidName()))
                                                || !(childrenLinkCargo.getSubLastName() == null ? oldChildLinkCargo.getSubLastName() == null : childrenLinkCargo.getSubLastName().equals(oldChildLinkCargo.getSubLastName()))) {
                                            insertInTrigger(absentParentSeqNum, caseNum, childSearchsId, childrenLinkCargo.getChildIndvId(), 0, false, "NCU04", user, null);
                                        }
                                        if (!(childrenLinkCargo.getCovStartDt() == null ? oldChildLinkCargo.getCovStartDt() == null : childrenLinkCargo.getCovStartDt().equals(oldChildLinkCargo.getCovStartDt()))
                                                || !(childrenLinkCargo.getCovEndDt() == null ? oldChildLinkCargo.getCovEndDt() == null : childrenLinkCargo.getCovEndDt().equals(oldChildLinkCargo.getCovEndDt()))) {
                                            insertInTrigger(absentParentSeqNum, caseNum, childSearchsId, childrenLinkCargo.getChildIndvId(), 0, false, "NCU05", user, null);
                                        }		
                                        if (!(childrenLinkCargo.getAbsenceReasonCd() == null ? oldChildLinkCargo.getAbsenceReasonCd() == null : childrenLinkCargo.getAbsenceReasonCd().equals(oldChildLinkCargo.getAbsenceReasonCd()))) {
                                         insertInTrigger(absentParentSeqNum, caseNum, childSearchsId, childrenLinkCargo.getChildIndvId(),  0, false, "NU003", user, null);
                                        }
                                        
                                    }
                                    // When the child has no search id of its own, an
                                    // absence-reason change is reported under the parent's
                                    // searchsId instead.
                                    if (searchsId > 0 && childSearchsId==0) {
                                        if (!(childrenLinkCargo.getAbsenceReasonCd() == null ? oldChildLinkCargo.getAbsenceReasonCd() == null : childrenLinkCargo.getAbsenceReasonCd().equals(oldChildLinkCargo.getAbsenceReasonCd()))) {
                                            insertInTrigger(absentParentSeqNum, caseNum, searchsId, childrenLinkCargo.getChildIndvId(), 0, false, "NU003", user, null);
                                        }
                                    }
                                    
                                    // A new or changed paternity code raises a DCI80 trigger
                        if (oldChildLinkCargo.getPaternityEstablishedCd() != null && childrenLinkCargo.getPaternityEstablishedCd() != null){
                                    if(!oldChildLinkCargo.getPaternityEstablishedCd().toString().equals(childrenLinkCargo.getPaternityEstablishedCd().toString())){
                                        triggerDCI80 = true;
                                    }
                        }
                                    // A code going from null to a value raises DCI80, as does a
                                    // change between two values (compared as strings above). A
                                    // value going back to null raises nothing.
                                    if(oldChildLinkCargo.getPaternityEstablishedCd() == null && childrenLinkCargo.getPaternityEstablishedCd() != null){
                                   triggerDCI80 = true;
                                }
                                    if(triggerDCI80){
                                     // DCI80 goes through INTriggerBO. A failure is only logged,
                                     // so the link save continues.
                                     InTriggerTableCargo inTrig = new InTriggerTableCargo();
                                        inTrig.setTriggerCd("DCI80");
                                        inTrig.setCreateUserId(childrenLinkCargo.getCreateUserId());
                                        inTrig.setCreateDt((FwCalendar.getInstance().getDate()).getTimestamp());
                                        inTrig.setIndvId(childrenLinkCargo.getChildIndvId());
                                        inTrig.setCaseNum(caseNumber);
                                        INTriggerBO trigBO = new INTriggerBO();
                                        try{
                                            trigBO.createTrigger(inTrig);
                                        }
                                        catch(Exception e)
                                        {
                                            log(7, "exception occured while trying to send IN Trigger RLI-20",e);
                                            log(7, e.getMessage(), e);
                                        }
                                    }
                                }else if(childrenLinkCargo.getPaternityEstablishedCd() != null){
                                    InTriggerTableCargo inTrig = new InTriggerTableCargo();
                                    inTrig.setTriggerCd("DCI80");
                                    inTrig.setCreateUserId(childrenLinkCargo.getCreateUserId());
                                    inTrig.setCreateDt((FwCalendar.getInstance().getDate()).getTimestamp());
                                    inTrig.setIndvId(childrenLinkCargo.getChildIndvId());
                                    inTrig.setCaseNum(caseNumber);
                                    INTriggerBO trigBO = new INTriggerBO();
                                    try{
                                        trigBO.createTrigger(inTrig);                                            
                                    }
                                    catch(Exception e){
                                        log(7, "exception occured while trying to send IN Trigger RLI-20",e);
                                        log(7, e.getMessage(), e);
                                    }
                                }
                    }
                    // NCADD is evaluated for every link in the loop, whatever its state, whenever
                    // the parent has a search id and childSearchsId is 0.
                    if(searchsId>0 && childSearchsId==0){
                        insertInTrigger(absentParentSeqNum,caseNum,searchsId, childrenLinkCargo.getChildIndvId(), 0, false, "NCADD", user, null);
                    }
                    
                    dcChildrenLinkUpdateColl.add(childrenLinkCargo);
                }
                    // All links are saved in one batch after the loop.
                    dcChildrenLinkUpdateColl.update();
            }
            }
            // Create the child support case when requested and not created yet
            String csCaseSw = hashOfCargo != null ? (String)hashOfCargo.get("CS_CASE_CREATED") : null;
            // The child support case is created only when CS_CASE_CREATED is absent or "N" and the
            // support cargo requests it with 'Y'. The inserts below are skipped in read-only mode,
            // but the message is still built.
            if((csCaseSw==null || csCaseSw.equalsIgnoreCase("N")) && supportCargo != null && supportCargo.getCreateCsCaseSw() == 'Y'){
                DcAbsentParentBO absntPrnt = new DcAbsentParentBO();
                DcAbsentParentEmplDtlsCollection empColl = null;
                CiAppSupportCargo[] ciAppSuppCargoArray = null;
                CiAppCaseIndvCargo ciCaseIndv = new CiAppCaseIndvCargo();
                if(!readOnly){
                // The alias, race and employment cargos passed here are whichever ones the loops
                // above touched last. They are null when those loops did not run.
                ciAppSuppCargoArray = absntPrnt.insertCsCase((VDcCaseIndvDetailsCollection)request.get("Individual_List"),dcChildrenLinkUpdateColl);
                ciCaseIndv=absntPrnt.insertNcpIndv(apCargo,(CiAppSupportCargo[])ciAppSuppCargoArray,dcAbsentParentAliasCargo,dcAbsentParentRaceCargo,tempEmpDtlsCargo);
                DcAbsentParentAddressesCargo tempAddressCargo=(DcAbsentParentAddressesCargo) hashOfCargo.get("ADDRESS_CARGO");
                absntPrnt.insertNcpAddressDetails(tempAddressCargo,(CiAppCaseIndvCargo)ciCaseIndv);
                }
                empColl = (DcAbsentParentEmplDtlsCollection) hashOfCargo.get("EMP_DETAILS_COLLECTION");
                if(empColl != null && !readOnly){
                    for(int i=0;i<empColl.size();i++){
                    DcAbsentParentEmplDtlsCargo emCargo = empColl.getResults(i);
                    absntPrnt.insertNcpEmpDetails(emCargo,ciCaseIndv);
                    }
                }
                ArrayList message = new ArrayList();
                // For example, 2 or more intake ids give the plural message and 1 gives the
                // singular one. With 0, MESSAGE_CODE is still set, to an empty list.
                int intakeIdCount = 0;
                if(ciAppSuppCargoArray!=null)
                intakeIdCount = ciAppSuppCargoArray.length;
                if (intakeIdCount > 1) {
                    message.add("Child Support Cases have been Created. Intake Ids: ~");
                } else if (intakeIdCount > 0) {
                    message.add("Child Support Case has been Created. Intake Id: ~");
                }                            
                            
                ArrayList placeValues = new ArrayList();                                
                // The "~" in the message is filled with the intake ids joined by ", ". For
                // example, 101, 102 and 103 give "101, 102, 103", with no separator after the last
                // id.
                StringBuffer intakeIds = new StringBuffer("");                            
                int count = 0;
                if(ciAppSuppCargoArray!=null)
                    for (CiAppSupportCargo appSupportCargo : ciAppSuppCargoArray) {
                        count++;
                        intakeIds.append(String.valueOf(appSupportCargo.getIntakeId()));
                        if(count < intakeIdCount){
                            intakeIds.append(", ");
                        }
                    }
        
                placeValues.add(String.valueOf(intakeIds));
    
                request.put("MESSAGE_CODE", message);                                
                request.put("MESSAGE_PV", placeValues); 
            }
            
            // STORED_OBJECT is replaced with a fresh empty map, so cargo stored for this unit of
            // work does not carry into the next one.
            hashOfCargo = new HashMap();
            request.put("STORED_OBJECT", hashOfCargo);
            request.remove("Results_item");

            return true;
        } catch (Exception e) {
            log(7, "Exception in DcCommonBO -> getEligibleChildIndvsForAbsentParents");
            throw e;
        }

    }

}
