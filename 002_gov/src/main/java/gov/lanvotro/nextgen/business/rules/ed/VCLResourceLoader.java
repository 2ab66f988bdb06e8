/*
 * Turns one individual's monthly resource records into Resource value objects and appends them to
 * a list supplied by the caller. The records are cargo arrays held in maps reached through the
 * EgDataHandler. populateResources runs one private loader for each resource category, in a fixed
 * order. Each loader looks up the individual's array by id, skips records that the VCLEntityLoader
 * flags by their final date, and copies verification code, dates, type, person id and timely
 * switch onto a new Resource. It then builds a detail reference string with
 * createResourceDetailRef. Any exception while building a category's records is rethrown as a
 * minor EDBCException tagged with a loader name.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Resource;

import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.util.List;
import java.util.Map;

/**
 * Keeps no per-call state in its fields, and every populate call reads the maps afresh, so one
 * instance can be reused for several individuals.
 */
public class VCLResourceLoader {

    /**
     * Source of the monthly cargo maps; every loader calls getEdDcUtil() on it, so it must be
     * non-null before any populate call.
     */
    private EgDataHandler aEgDH = null;

    /**
     * Its isVCLRecordInvalid check on a record's final date decides, in every loader, which
     * records become resources.
     */
    private VCLEntityLoader vclEntityLoaderObj = null;

    /**
     * An instance built this way has neither a data handler nor an entity loader, so it cannot
     * populate resources; use the one-argument constructor for that.
     */
    public VCLResourceLoader() {

    }

    /**
     * The loaders call getEdDcUtil() on the stored handler at each call, so they see the maps it
     * returns at that moment, not at construction time.
     */
    public VCLResourceLoader(EgDataHandler aEgDH) {
        this.aEgDH = aEgDH;

        // Created here rather than passed in, so each VCLResourceLoader gets its own entity loader
        // alongside the handler.
        this.vclEntityLoaderObj = new VCLEntityLoader();
    }

    /**
     * Appends in this order: burial, liquid, real property, trust, vehicle, livestock, life
     * insurance, mineral rights, unusual property. Within a category the order follows the cargo
     * array. The list is never cleared, so entries already in it are kept. If a loader throws, the
     * later categories are not loaded, but resources added before the failure stay in the list. An
     * individual with no records in any map leaves the list unchanged.
     */
    public void populateResources(List<Resource> resources, ResourceDataHandler resDH, long indvId)
        throws EDBCException, RulesException {
        // The calls do not depend on each other; reordering them only changes the order of entries
        // in the list.
        populateBurial(resources, resDH, indvId);
        populateLiquid(resources, resDH, indvId);
        populateRealProperty(resources, resDH, indvId);
        populateTrust(resources, resDH, indvId);
        populateVehicle(resources, resDH, indvId);
        populateLiveStock(resources, resDH, indvId);
        populateLifeInsurance(resources, resDH, indvId);
        populateMineralRights(resources, resDH, indvId);
        populateUnusualPropertyValue(resources, resDH, indvId);
    }

    /**
     * Pattern shared by every category loader: fetch the individual's cargo array, skip flagged
     * records, map each remaining record onto a new Resource of category BU, and append it.
     * Optional fields are copied only when the source value is non-null. A null source therefore
     * leaves the Resource's own value for that field as it was, rather than overwriting it.
     */
    private void populateBurial(List<Resource> resources, ResourceDataHandler resDH, long indvId)
        throws EDBCException {
        DcBurialResourcesCargo dcBurial = null;
        Resource resource = null;
        String sTypeCd = null;
        long seqNum = 0;

        // The map is keyed by individual id and holds arrays of burial cargo; a null map is
        // treated the same as having no records.
        Map burialHm = aEgDH.getEdDcUtil().getDcBurialResourcesInfoMonthlyHMRES();
        DcBurialResourcesCargo[] arrBurialCargo = null;
        if (burialHm != null) {
            // The key is boxed to Long because the raw Map looks keys up with equals, and a Long
            // never equals an Integer key. This lookup and cast sit outside the try below, so an
            // exception here reaches the caller unwrapped.
            arrBurialCargo = (DcBurialResourcesCargo[]) burialHm.get(new Long(indvId));
        }
        // A missing key and an empty array both skip the loop, so this category adds nothing.
        if (arrBurialCargo != null && arrBurialCargo.length > 0) {
            // Category code that becomes the second field of the detail reference built by
            // createResourceDetailRef.
            String rscat = "bu";
            String resDetailRef = null;

            // An exception on any record ends the loop for the rest of this category; resources
            // already appended stay in the list.
            try {
                int buriallength = arrBurialCargo.length;
                for (int i = 0; i < buriallength; i++) {
                    dcBurial = arrBurialCargo[i];
                    // Check if the record is valid
                    if (!vclEntityLoaderObj.isVCLRecordInvalid(dcBurial.getFinalDt())) {
                        // Reached only when isVCLRecordInvalid returns false for the record's
                        // final date. A flagged record is skipped entirely and produces no
                        // resource.
                        resource = new Resource();
                        resource.setResourceCategory(EnumTypes.EnumResourceCategory.BU);
                        // Each category reads its verification code from a differently named
                        // getter; here the burial resource code fills the shared resourceVrfCd
                        // field.
                        if (dcBurial.getBurialResourceVrfCd() != null) {
                            resource.setResourceVrfCd(dcBurial.getBurialResourceVrfCd());
                        }
                        if (dcBurial.getReportDt() != null) {
                            resource.setResourceReportDt(dcBurial.getReportDt());
                        }
                        if (dcBurial.getDiscoveryDt() != null) {
                            resource.setResourceDiscoveryDt(dcBurial.getDiscoveryDt());
                        }
                        if (dcBurial.getVerfReceivedDt() != null) {
                            resource.setResourceVerfReceivedDt(dcBurial.getVerfReceivedDt());
                        }
                        if (dcBurial.getTypeCd() != null) {
                            // The raw, untrimmed type code is handed to valueOf. If valueOf throws
                            // for a code it does not accept, the catch below wraps the exception
                            // and the rest of the category is abandoned.
                            resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcBurial.getTypeCd()));
                        }
                        if (dcBurial.getEffBeginDt() != null) {
                            resource.setResourceStartDate(dcBurial.getEffBeginDt());
                        }
                        if (dcBurial.getEffEndDt() != null) {
                            resource.setResourceEndDate(dcBurial.getEffEndDt());
                        }

                        // Person id comes from the cargo record itself, not from the indvId used
                        // for the map lookup.
                        resource.setResourcePersonID(dcBurial.getIndvId());

                        // Set resource detail ref
                        sTypeCd = null;
                        // The reference uses a lowercased, trimmed copy of the type code, while
                        // the resource type above used the raw code. A null code becomes the
                        // literal "empty", so the reference still has four fields. For example,
                        // type code "AB" with sequence 4 gives "res;bu;ab;4", and a null code with
                        // sequence 4 gives "res;bu;empty;4".
                        if (dcBurial.getTypeCd() != null)
                            sTypeCd = dcBurial.getTypeCd().toLowerCase().trim();
                        else
                            sTypeCd = "empty";

                        // Together with category and type, the sequence number tells records apart
                        // in the reference. Two records that share all three would get identical
                        // references.
                        seqNum = dcBurial.getSequenceNum();
                        // The reference is built from the category code, the normalised type code
                        // and the sequence number.
                        resDetailRef = this.createResourceDetailRef(sTypeCd, seqNum, rscat);
                        // createResourceDetailRef returns a newly built non-null string, so every
                        // kept record gets a reference.
                        if (resDetailRef != null) {
                            resource.setRscDetailRef(resDetailRef.toLowerCase().trim());
                        }
                        // Set unconditionally, unlike the optional fields; the record's timely
                        // code is converted by EdConvertUtil.setCodeToBoolean.
                        resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcBurial.getTimelySw()));
                        // Appended only after every field is set, so a record that throws partway
                        // through never reaches the list.
                        resources.add(resource);
                    }
                }
            } catch (Exception e) {
                // Wraps the failure with MINOR severity, the class name and a method tag, passing
                // the original exception along. The caller then sees a single exception type for a
                // failing category.
                throw new EDBCException(EDBCException.MINOR, "VCLResourceLoader", "populateBurial", e);
            }
        }
    }

    /**
     * Same flow as populateBurial, with category LV and reference code "lv". The verification code
     * comes from the livestock value verification getter.
     */
    private void populateLiveStock(List<Resource> resources, ResourceDataHandler resDH, long indvId)
        throws EDBCException {
        DcLivestockCargo dcLivestock = null;
        Resource resource = null;
        String sTypeCd = null;
        long seqNum = 0;

        // Livestock arrays are looked up by individual id in their own monthly map; a null map
        // means no livestock resources.
        Map livestockHm = aEgDH.getEdDcUtil().getDcLivestockInfoMonthlyHMRES();
        DcLivestockCargo[] arrLivestockCargo = null;
        if (livestockHm != null) {
            arrLivestockCargo = (DcLivestockCargo[]) livestockHm.get(new Long(indvId));
        }
        // No array, or an empty one, leaves the list untouched for this category.
        if (arrLivestockCargo != null && arrLivestockCargo.length > 0) {
            String rscat = "lv";

            try {
                int livestocklength = arrLivestockCargo.length;
                for (int i = 0; i < livestocklength; i++) {
                    dcLivestock = arrLivestockCargo[i];
                    // Check if the record is valid
                    if (!vclEntityLoaderObj.isVCLRecordInvalid(dcLivestock.getFinalDt())) {
                        resource = new Resource();
                        resource.setResourceCategory(EnumTypes.EnumResourceCategory.LV);

                        // Livestock records keep their verification code in getLiveStockValVrfCd;
                        // it fills the same resourceVrfCd field as the other categories.
                        if (dcLivestock.getLiveStockValVrfCd() != null) {
                            resource.setResourceVrfCd(dcLivestock.getLiveStockValVrfCd());
                        }
                        if (dcLivestock.getReportDt() != null) {
                            resource.setResourceReportDt(dcLivestock.getReportDt());
                        }
                        if (dcLivestock.getDiscoveryDt() != null) {
                            resource.setResourceDiscoveryDt(dcLivestock.getDiscoveryDt());
                        }
                        if (dcLivestock.getVerfReceivedDt() != null) {
                            resource.setResourceVerfReceivedDt(dcLivestock.getVerfReceivedDt());
                        }
                        if (dcLivestock.getTypeCd() != null) {
                            // As in every loader, a type code that valueOf throws on fails the
                            // whole livestock category through the catch below.
                            resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcLivestock.getTypeCd()));
                        }
                        if (dcLivestock.getEffBeginDt() != null) {
                            resource.setResourceStartDate(dcLivestock.getEffBeginDt());
                        }
                        if (dcLivestock.getEffEndDt() != null) {
                            resource.setResourceEndDate(dcLivestock.getEffEndDt());
                        }

                        resource.setResourcePersonID(dcLivestock.getIndvId());

                        // Set resource detail ref
                        sTypeCd = null;
                        // Example: type code " CT " with sequence 7 trims and lowercases to "ct",
                        // giving "res;lv;ct;7".
                        if (dcLivestock.getTypeCd() != null)
                            sTypeCd = dcLivestock.getTypeCd().toLowerCase().trim();
                        else
                            sTypeCd = "empty";

                        seqNum = dcLivestock.getSequenceNum();
                        // Declared inside the loop here, unlike populateBurial, so each record
                        // gets its own reference variable.
                        String resDetailRef = this.createResourceDetailRef(sTypeCd, seqNum, rscat);
                        if (resDetailRef != null) {
                            resource.setRscDetailRef(resDetailRef.toLowerCase().trim());
                        }
                        resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLivestock.getTimelySw()));
                        resources.add(resource);
                    }
                }
            } catch (Exception e) {
                // Tagged "populateLivestock" in the exception, a different spelling from this
                // method's name.
                throw new EDBCException(EDBCException.MINOR, "VCLResourceLoader", "populateLivestock", e);
            }
        }
    }

    /**
     * Same flow with category LI and reference code "li"; the verification code is the policy
     * verification code.
     */
    private void populateLifeInsurance(List<Resource> resources, ResourceDataHandler resDH, long indvId)
        throws EDBCException {
        DcLifeInsuranceCargo dcLifeInsurance = null;
        Resource resource = null;
        String sTypeCd = null;
        long seqNum = 0;

        // Life insurance arrays come from their own monthly map, keyed by individual id.
        Map lifeInsuranceHm = aEgDH.getEdDcUtil().getDcLifeInsuranceInfoMonthlyHMRES();
        DcLifeInsuranceCargo[] arrLifeInsuranceCargo = null;
        if (lifeInsuranceHm != null) {
            arrLifeInsuranceCargo = (DcLifeInsuranceCargo[]) lifeInsuranceHm.get(new Long(indvId));
        }
        // Nothing is added when the individual has no life insurance records.
        if (arrLifeInsuranceCargo != null && arrLifeInsuranceCargo.length > 0) {
            String rscat = "li";

            try {
                int lifeInsurancelength = arrLifeInsuranceCargo.length;
                for (int i = 0; i < lifeInsurancelength; i++) {
                    dcLifeInsurance = arrLifeInsuranceCargo[i];
                    // Check if the record is valid
                    if (!vclEntityLoaderObj.isVCLRecordInvalid(dcLifeInsurance.getFinalDt())) {
                        resource = new Resource();
                        resource.setResourceCategory(EnumTypes.EnumResourceCategory.LI);
                        // The policy verification code is copied only when present, leaving the
                        // Resource's own value otherwise.
                        if (dcLifeInsurance.getPolicyVrfCd() != null) {
                            resource.setResourceVrfCd(dcLifeInsurance.getPolicyVrfCd());
                        }
                        if (dcLifeInsurance.getReportDt() != null) {
                            resource.setResourceReportDt(dcLifeInsurance.getReportDt());
                        }
                        if (dcLifeInsurance.getDiscoveryDt() != null) {
                            resource.setResourceDiscoveryDt(dcLifeInsurance.getDiscoveryDt());
                        }
                        if (dcLifeInsurance.getVerfReceivedDt() != null) {
                            resource.setResourceVerfReceivedDt(dcLifeInsurance.getVerfReceivedDt());
                        }
                        if (dcLifeInsurance.getTypeCd() != null) {
                            resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcLifeInsurance.getTypeCd()));
                        }
                        if (dcLifeInsurance.getEffBeginDt() != null) {
                            resource.setResourceStartDate(dcLifeInsurance.getEffBeginDt());
                        }
                        if (dcLifeInsurance.getEffEndDt() != null) {
                            resource.setResourceEndDate(dcLifeInsurance.getEffEndDt());
                        }

                        resource.setResourcePersonID(dcLifeInsurance.getIndvId());

                        // Set resource detail ref
                        sTypeCd = null;
                        // A null type code yields "empty", e.g. sequence 2 gives "res;li;empty;2".
                        if (dcLifeInsurance.getTypeCd() != null)
                            sTypeCd = dcLifeInsurance.getTypeCd().toLowerCase().trim();
                        else
                            sTypeCd = "empty";

                        seqNum = dcLifeInsurance.getSequenceNum();
                        String resDetailRef = this.createResourceDetailRef(sTypeCd, seqNum, rscat);
                        if (resDetailRef != null) {
                            resource.setRscDetailRef(resDetailRef.toLowerCase().trim());
                        }
                        resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLifeInsurance.getTimelySw()));
                        resources.add(resource);
                    }
                }
            } catch (Exception e) {
                // Life insurance failures carry the tag "populateLifeInsurance".
                throw new EDBCException(EDBCException.MINOR, "VCLResourceLoader", "populateLifeInsurance", e);
            }
        }

    }

    /**
     * Same flow with category LQ and reference code "lq"; liquid records supply their verification
     * code through getResourceVrfCd.
     */
    private void populateLiquid(List<Resource> resources, ResourceDataHandler resDH, long indvId)
        throws EDBCException {
        DcLiquidResourcesCargo dcLiquid = null;
        Resource resource = null;
        String sTypeCd = null;
        long seqNum = 0;

        // Liquid resource arrays are looked up in their own monthly map by individual id.
        Map liquidHm = aEgDH.getEdDcUtil().getDcLiquidResourcesInfoMonthlyHMRES();
        DcLiquidResourcesCargo[] arrLiquidCargo = null;
        if (liquidHm != null) {
            arrLiquidCargo = (DcLiquidResourcesCargo[]) liquidHm.get(new Long(indvId));
        }
        // Skips the category when the individual has no liquid records or an empty array.
        if (arrLiquidCargo != null && arrLiquidCargo.length > 0) {
            String rscat = "lq";

            try {
                int iLiquidlength = arrLiquidCargo.length;
                for (int i = 0; i < iLiquidlength; i++) {
                    dcLiquid = arrLiquidCargo[i];
                    // Check if the record is valid
                    if (!vclEntityLoaderObj.isVCLRecordInvalid(dcLiquid.getFinalDt())) {
                        resource = new Resource();
                        resource.setResourceCategory(EnumTypes.EnumResourceCategory.LQ);
                        // For liquid records the verification getter shares the target field's
                        // name, resourceVrfCd.
                        if (dcLiquid.getResourceVrfCd() != null) {
                            resource.setResourceVrfCd(dcLiquid.getResourceVrfCd());
                        }
                        if (dcLiquid.getReportDt() != null) {
                            resource.setResourceReportDt(dcLiquid.getReportDt());
                        }
                        if (dcLiquid.getDiscoveryDt() != null) {
                            resource.setResourceDiscoveryDt(dcLiquid.getDiscoveryDt());
                        }
                        if (dcLiquid.getVerfReceivedDt() != null) {
                            resource.setResourceVerfReceivedDt(dcLiquid.getVerfReceivedDt());
                        }
                        if (dcLiquid.getTypeCd() != null) {
                            // The enum lookup uses the code as stored; the lowercased form is used
                            // only for the reference below.
                            resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcLiquid.getTypeCd()));
                        }
                        if (dcLiquid.getEffBeginDt() != null) {
                            resource.setResourceStartDate(dcLiquid.getEffBeginDt());
                        }
                        if (dcLiquid.getEffEndDt() != null) {
                            resource.setResourceEndDate(dcLiquid.getEffEndDt());
                        }

                        resource.setResourcePersonID(dcLiquid.getIndvId());

                        // Set resource detail ref
                        sTypeCd = null;
                        if (dcLiquid.getTypeCd() != null)
                            sTypeCd = dcLiquid.getTypeCd().toLowerCase().trim();
                        else
                            sTypeCd = "empty";

                        seqNum = dcLiquid.getSequenceNum();
                        // Example: a kept liquid record with type code "AB" and sequence 2 yields
                        // "res;lq;ab;2".
                        String resDetailRef = this.createResourceDetailRef(sTypeCd, seqNum, rscat);
                        if (resDetailRef != null) {
                            resource.setRscDetailRef(resDetailRef.toLowerCase().trim());
                        }
                        resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLiquid.getTimelySw()));
                        resources.add(resource);
                    }
                }
            } catch (Exception e) {
                // Liquid failures carry the tag "populateLiquid".
                throw new EDBCException(EDBCException.MINOR, "VCLResourceLoader", "populateLiquid", e);
            }
        }
    }

    /**
     * Same flow with category MR and reference code "mr"; the verification code comes from
     * getMineralVrfCd.
     */
    private void populateMineralRights(List<Resource> resources, ResourceDataHandler resDH, long indvId)
        throws EDBCException {
        DcMineralRightsCargo dcMineralRights = null;
        Resource resource = null;
        String sTypeCd = null;
        long seqNum = 0;

        // Mineral rights arrays come from their own monthly map, keyed by individual id.
        Map minRightsHm = aEgDH.getEdDcUtil().getDcMineralRightsInfoMonthlyHMRES();
        DcMineralRightsCargo[] arrMinRightsCargo = null;
        if (minRightsHm != null) {
            arrMinRightsCargo = (DcMineralRightsCargo[]) minRightsHm.get(new Long(indvId));
        }

        // No mineral rights records means nothing is added here.
        if (arrMinRightsCargo != null && arrMinRightsCargo.length > 0) {
            String rscat = "mr";

            try {
                int minrightslength = arrMinRightsCargo.length;
                for (int i = 0; i < minrightslength; i++) {
                    dcMineralRights = arrMinRightsCargo[i];
                    // Check if the record is valid
                    if (!vclEntityLoaderObj.isVCLRecordInvalid(dcMineralRights.getFinalDt())) {
                        resource = new Resource();
                        resource.setResourceCategory(EnumTypes.EnumResourceCategory.MR);
                        // Only a non-null mineral verification code is copied.
                        if (dcMineralRights.getMineralVrfCd() != null) {
                            resource.setResourceVrfCd(dcMineralRights.getMineralVrfCd());
                        }
                        if (dcMineralRights.getReportDt() != null) {
                            resource.setResourceReportDt(dcMineralRights.getReportDt());
                        }
                        if (dcMineralRights.getDiscoveryDt() != null) {
                            resource.setResourceDiscoveryDt(dcMineralRights.getDiscoveryDt());
                        }
                        if (dcMineralRights.getVerfReceivedDt() != null) {
                            resource.setResourceVerfReceivedDt(dcMineralRights.getVerfReceivedDt());
                        }
                        if (dcMineralRights.getTypeCd() != null) {
                            resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcMineralRights.getTypeCd()));
                        }
                        if (dcMineralRights.getEffBeginDt() != null) {
                            resource.setResourceStartDate(dcMineralRights.getEffBeginDt());
                        }
                        if (dcMineralRights.getEffEndDt() != null) {
                            resource.setResourceEndDate(dcMineralRights.getEffEndDt());
                        }

                        resource.setResourcePersonID(dcMineralRights.getIndvId());

                        // Set resource detail ref
                        sTypeCd = null;
                        if (dcMineralRights.getTypeCd() != null)
                            sTypeCd = dcMineralRights.getTypeCd().toLowerCase().trim();
                        else
                            sTypeCd = "empty";

                        seqNum = dcMineralRights.getSequenceNum();
                        // Example: type "AB", sequence 1 gives "res;mr;ab;1".
                        String resDetailRef = this.createResourceDetailRef(sTypeCd, seqNum, rscat);
                        if (resDetailRef != null) {
                            resource.setRscDetailRef(resDetailRef.toLowerCase().trim());
                        }
                        resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcMineralRights.getTimelySw()));
                        resources.add(resource);
                    }
                }
            } catch (Exception e) {
                // Mineral rights failures carry the tag "populateMineralRights".
                throw new EDBCException(EDBCException.MINOR, "VCLResourceLoader", "populateMineralRights", e);
            }
        }
    }

    /**
     * Same flow with category RP and reference code "rp", plus two extra fields: a lien amount
     * taken from the owed amount and an up-for-sale flag. Verification comes from
     * getRealPropVrfCd.
     */
    private void populateRealProperty(List<Resource> resources, ResourceDataHandler resDH, long indvId)
        throws EDBCException {
        DcRealPropertyCargo dcRealProperty = null;
        Resource resource = null;
        String sTypeCd = null;
        long seqNum = 0;

        // Real property arrays are looked up in their own monthly map by individual id.
        Map realPropertyHm = aEgDH.getEdDcUtil().getDcRealPropertyInfoMonthlyHMRES();
        DcRealPropertyCargo[] arrRealPropertyCargo = null;
        if (realPropertyHm != null) {
            arrRealPropertyCargo = (DcRealPropertyCargo[]) realPropertyHm.get(new Long(indvId));
        }
        // No real property records means neither lien nor sale data is produced.
        if (arrRealPropertyCargo != null && arrRealPropertyCargo.length > 0) {
            String rscat = "rp";

            try {
                int iRealPropertylength = arrRealPropertyCargo.length;
                for (int i = 0; i < iRealPropertylength; i++) {
                    dcRealProperty = arrRealPropertyCargo[i];
                    // Check if the record is valid
                    if (!vclEntityLoaderObj.isVCLRecordInvalid(dcRealProperty.getFinalDt())) {
                        resource = new Resource();
                        resource.setResourceCategory(EnumTypes.EnumResourceCategory.RP);
                        if (dcRealProperty.getRealPropVrfCd() != null) {
                            resource.setResourceVrfCd(dcRealProperty.getRealPropVrfCd());
                        }
                        if (dcRealProperty.getReportDt() != null) {
                            resource.setResourceReportDt(dcRealProperty.getReportDt());
                        }
                        if (dcRealProperty.getDiscoveryDt() != null) {
                            resource.setResourceDiscoveryDt(dcRealProperty.getDiscoveryDt());
                        }
                        if (dcRealProperty.getVerfReceivedDt() != null) {
                            resource.setResourceVerfReceivedDt(dcRealProperty.getVerfReceivedDt());
                        }
                        // Real property keeps its type in getRealPropertyTypeCd rather than
                        // getTypeCd; the same getter feeds both the resource type and the
                        // reference.
                        if (dcRealProperty.getRealPropertyTypeCd() != null) {
                            resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcRealProperty.getRealPropertyTypeCd()));
                        }
                        if (dcRealProperty.getEffBeginDt() != null) {
                            resource.setResourceStartDate(dcRealProperty.getEffBeginDt());
                        }
                        if (dcRealProperty.getEffEndDt() != null) {
                            resource.setResourceEndDate(dcRealProperty.getEffEndDt());
                        }
                        resource.setResourcePersonID(dcRealProperty.getIndvId());
                        // Set resource detail ref
                        sTypeCd = null;
                        // Example: type "AB", sequence 3 gives "res;rp;ab;3", and a null type
                        // gives "res;rp;empty;3".
                        if (dcRealProperty.getRealPropertyTypeCd() != null)
                            sTypeCd = dcRealProperty.getRealPropertyTypeCd().toLowerCase().trim();
                        else
                            sTypeCd = "empty";

                        seqNum = dcRealProperty.getSequenceNum();
                        String resDetailRef = this.createResourceDetailRef(sTypeCd, seqNum, rscat);
                        if (resDetailRef != null) {
                            resource.setRscDetailRef(resDetailRef.toLowerCase().trim());
                        }
                        resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcRealProperty.getTimelySw()));

                        // Exact comparison with 0.0: any nonzero owed amount, including a negative
                        // one, sets the lien amount, while exactly zero leaves it unset. For
                        // example, 1500.0 sets a lien of 1500.0 and 0.0 sets nothing.
                        if (dcRealProperty.getOwedAmt() != 0.0) {
                            resource.setLienAmount(dcRealProperty.getOwedAmt());
                        }
                        resources.add(resource);

                        // Up for sale for the required time
                        if (dcRealProperty.getUpForSaleForReqTimeSw() == 'Y') {
                            // Only an uppercase 'Y' sets the flag; 'y', 'N' or any other character
                            // leaves it at whatever Resource holds by default.
                            resource.setUpForSaleForReqTimeSw(true);
                        }
                    }
                }
            } catch (Exception e) {
                // Real property failures carry the tag "populateRealProperty".
                throw new EDBCException(EDBCException.MINOR, "VCLResourceLoader", "populateRealProperty", e);
            }
        }
    }

    /**
     * Same flow with category OR and reference code "or"; the verification code comes from
     * getVerificationCd.
     */
    private void populateUnusualPropertyValue(List<Resource> resources, ResourceDataHandler resDH, long indvId)
        throws EDBCException {
        DcUnusualPropertyValueCargo dcUnusualProperty = null;
        Resource resource = null;
        String sTypeCd = null;
        long seqNum = 0;

        // Unusual property value arrays come from their own monthly map, keyed by individual id.
        Map unusualPropertyHm = aEgDH.getEdDcUtil().getDcUnusualPropertyValueInfoMonthlyHMRES();
        DcUnusualPropertyValueCargo[] arrUnusualPropertyCargo = null;
        if (unusualPropertyHm != null) {
            arrUnusualPropertyCargo = (DcUnusualPropertyValueCargo[]) unusualPropertyHm.get(new Long(indvId));
        }
        // Nothing is added when this individual has no unusual property records.
        if (arrUnusualPropertyCargo != null && arrUnusualPropertyCargo.length > 0) {
            String rscat = "or";

            try {
                int unusualpropslength = arrUnusualPropertyCargo.length;
                for (int i = 0; i < unusualpropslength; i++) {
                    dcUnusualProperty = arrUnusualPropertyCargo[i];
                    // Check if the record is valid
                    if (!vclEntityLoaderObj.isVCLRecordInvalid(dcUnusualProperty.getFinalDt())) {
                        resource = new Resource();
                        resource.setResourceCategory(EnumTypes.EnumResourceCategory.OR);
                        // Only a non-null verification code is copied onto the resource.
                        if (dcUnusualProperty.getVerificationCd() != null) {
                            resource.setResourceVrfCd(dcUnusualProperty.getVerificationCd());
                        }
                        if (dcUnusualProperty.getReportDt() != null) {
                            resource.setResourceReportDt(dcUnusualProperty.getReportDt());
                        }
                        if (dcUnusualProperty.getDiscoveryDt() != null) {
                            resource.setResourceDiscoveryDt(dcUnusualProperty.getDiscoveryDt());
                        }
                        if (dcUnusualProperty.getVerfReceivedDt() != null) {
                            resource.setResourceVerfReceivedDt(dcUnusualProperty.getVerfReceivedDt());
                        }
                        if (dcUnusualProperty.getTypeCd() != null) {
                            resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcUnusualProperty.getTypeCd()));
                        }
                        if (dcUnusualProperty.getEffBeginDt() != null) {
                            resource.setResourceStartDate(dcUnusualProperty.getEffBeginDt());
                        }
                        if (dcUnusualProperty.getEffEndDt() != null) {
                            resource.setResourceEndDate(dcUnusualProperty.getEffEndDt());
                        }

                        resource.setResourcePersonID(dcUnusualProperty.getIndvId());

                        // Set resource detail ref
                        sTypeCd = null;
                        if (dcUnusualProperty.getTypeCd() != null)
                            sTypeCd = dcUnusualProperty.getTypeCd().toLowerCase().trim();
                        else
                            sTypeCd = "empty";

                        seqNum = dcUnusualProperty.getSequenceNum();
                        String resDetailRef = this.createResourceDetailRef(sTypeCd, seqNum, rscat);
                        // Set without a null check. This has the same effect as the other loaders
                        // because createResourceDetailRef always returns a string.
                        resource.setRscDetailRef(resDetailRef.toLowerCase().trim());
                        resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcUnusualProperty.getTimelySw()));
                        resources.add(resource);
                    }
                }
            } catch (Exception e) {
                // Unusual property failures carry the tag "populateUnusualProperty", which is
                // shorter than this method's name.
                throw new EDBCException(EDBCException.MINOR, "VCLResourceLoader", "populateUnusualProperty", e);
            }
        }
    }

    /**
     * Same flow with category TR and reference code "tr". The type is read from getTrustTypeCd and
     * verification from getTrustVrfCd.
     */
    private void populateTrust(List<Resource> resources, ResourceDataHandler resDH, long indvId) throws EDBCException {
        DcTrustCargo dcTrust = null;
        Resource resource = null;
        String sTypeCd = null;
        long seqNum = 0;

        // Trust arrays are looked up in their own monthly map by individual id.
        Map trustHm = aEgDH.getEdDcUtil().getDcTrustInfoMonthlyHMRES();
        DcTrustCargo[] arrTrustCargo = null;
        if (trustHm != null) {
            arrTrustCargo = (DcTrustCargo[]) trustHm.get(new Long(indvId));
        }
        // No trust records means nothing is added for trusts.
        if (arrTrustCargo != null && arrTrustCargo.length > 0) {
            String rscat = "tr";

            try {
                int trustlength = arrTrustCargo.length;
                for (int i = 0; i < trustlength; i++) {
                    dcTrust = arrTrustCargo[i];
                    // Check if the record is valid
                    if (!this.vclEntityLoaderObj.isVCLRecordInvalid(dcTrust.getFinalDt())) {
                        resource = new Resource();
                        resource.setResourceCategory(EnumTypes.EnumResourceCategory.TR);
                        if (dcTrust.getTrustVrfCd() != null) {
                            resource.setResourceVrfCd(dcTrust.getTrustVrfCd());
                        }
                        if (dcTrust.getReportDt() != null) {
                            resource.setResourceReportDt(dcTrust.getReportDt());
                        }
                        if (dcTrust.getDiscoveryDt() != null) {
                            resource.setResourceDiscoveryDt(dcTrust.getDiscoveryDt());
                        }
                        if (dcTrust.getVerfReceivedDt() != null) {
                            resource.setResourceVerfReceivedDt(dcTrust.getVerfReceivedDt());
                        }
                        if (dcTrust.getTrustTypeCd() != null) {
                            // The trust type getter feeds both the resource type here and the
                            // reference string below.
                            resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcTrust.getTrustTypeCd()));
                        }
                        if (dcTrust.getEffBeginDt() != null) {
                            resource.setResourceStartDate(dcTrust.getEffBeginDt());
                        }
                        if (dcTrust.getEffEndDt() != null) {
                            resource.setResourceEndDate(dcTrust.getEffEndDt());
                        }

                        resource.setResourcePersonID(dcTrust.getIndvId());

                        // Set resource detail ref
                        sTypeCd = null;
                        if (dcTrust.getTrustTypeCd() != null)
                            sTypeCd = dcTrust.getTrustTypeCd().toLowerCase().trim();
                        else
                            sTypeCd = "empty";

                        seqNum = dcTrust.getSequenceNum();
                        // Example: trust type "AB" with sequence 5 gives "res;tr;ab;5".
                        String resDetailRef = this.createResourceDetailRef(sTypeCd, seqNum, rscat);
                        if (resDetailRef != null) {
                            resource.setRscDetailRef(resDetailRef.toLowerCase().trim());
                        }
                        resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcTrust.getTimelySw()));
                        resources.add(resource);
                    }
                }
            } catch (Exception e) {
                // Trust failures carry the tag "populateTrust".
                throw new EDBCException(EDBCException.MINOR, "VCLResourceLoader", "populateTrust", e);
            }
        }
    }

    /**
     * Same flow with category VH and reference code "vh"; the verification code comes from
     * getTypeVrfCd.
     */
    private void populateVehicle(List<Resource> resources, ResourceDataHandler resDH, long indvId)
        throws EDBCException {
        DcVehiclesCargo dcVehicles = null;
        Resource resource = null;
        String sTypeCd = null;
        long seqNum = 0;

        // Vehicle arrays come from their own monthly map, keyed by individual id.
        Map vehiclesHm = aEgDH.getEdDcUtil().getDcVehiclesInfoMonthlyHMRES();
        DcVehiclesCargo[] arrVehiclesCargo = null;
        if (vehiclesHm != null) {
            arrVehiclesCargo = (DcVehiclesCargo[]) vehiclesHm.get(new Long(indvId));
        }

        // No vehicle records, or an empty array, adds nothing.
        if (arrVehiclesCargo != null && arrVehiclesCargo.length > 0) {
            String rscat = "vh";

            try {
                int iVehicleslength = arrVehiclesCargo.length;
                for (int i = 0; i < iVehicleslength; i++) {
                    dcVehicles = arrVehiclesCargo[i];
                    // Check if the record is valid
                    if (!vclEntityLoaderObj.isVCLRecordInvalid(dcVehicles.getFinalDt())) {
                        resource = new Resource();
                        resource.setResourceCategory(EnumTypes.EnumResourceCategory.VH);
                        if (dcVehicles.getTypeVrfCd() != null) {
                            resource.setResourceVrfCd(dcVehicles.getTypeVrfCd());
                        }
                        if (dcVehicles.getReportDt() != null) {
                            resource.setResourceReportDt(dcVehicles.getReportDt());
                        }
                        if (dcVehicles.getDiscoveryDt() != null) {
                            resource.setResourceDiscoveryDt(dcVehicles.getDiscoveryDt());
                        }
                        if (dcVehicles.getVerfReceivedDt() != null) {
                            resource.setResourceVerfReceivedDt(dcVehicles.getVerfReceivedDt());
                        }
                        if (dcVehicles.getTypeCd() != null) {
                            // A vehicle type code that valueOf throws on abandons the rest of the
                            // vehicles through the catch below.
                            resource.setResourceType(EnumTypes.EnumResourceType.valueOf(dcVehicles.getTypeCd()));
                        }
                        if (dcVehicles.getEffBeginDt() != null) {
                            resource.setResourceStartDate(dcVehicles.getEffBeginDt());
                        }
                        if (dcVehicles.getEffEndDt() != null) {
                            resource.setResourceEndDate(dcVehicles.getEffEndDt());
                        }

                        resource.setResourcePersonID(dcVehicles.getIndvId());
                        // Set resource detail ref
                        sTypeCd = null;
                        if (dcVehicles.getTypeCd() != null)
                            sTypeCd = dcVehicles.getTypeCd().toLowerCase().trim();
                        else
                            sTypeCd = "empty";

                        seqNum = dcVehicles.getSequenceNum();
                        // Example: vehicle type "AB" with sequence 9 gives "res;vh;ab;9".
                        String resDetailRef = this.createResourceDetailRef(sTypeCd, seqNum, rscat);
                        if (resDetailRef != null) {
                            resource.setRscDetailRef(resDetailRef.toLowerCase().trim());
                        }
                        resource.setTimelySw(EdConvertUtil.setCodeToBoolean(dcVehicles.getTimelySw()));
                        resources.add(resource);
                    }
                }
            } catch (Exception e) {
                // Vehicle failures carry the tag "populateVehicle".
                throw new EDBCException(EDBCException.MINOR, "VCLResourceLoader", "populateVehicle", e);
            }
        }
    }

    // Builds "res;<category>;<type>;<sequence>"
    private String createResourceDetailRef(String sTypeCd, long seqNum, String rscat) {
        // Parts are joined as given, with no escaping; callers pass a trimmed lowercase type code
        // or "empty" as the third part.
        final String sDelimiter = ";";
        final String sDataSource = "res";
        // The buffer is local to the call, so the method keeps no state and returns a newly built
        // string each time.
        StringBuffer sbResourceDetailRef = new StringBuffer();
        sbResourceDetailRef.append(sDataSource);
        sbResourceDetailRef.append(sDelimiter);
        sbResourceDetailRef.append(rscat);
        sbResourceDetailRef.append(sDelimiter);
        sbResourceDetailRef.append(sTypeCd);
        sbResourceDetailRef.append(sDelimiter);
        // The long is appended in decimal, so a negative sequence keeps its sign; -1 with category
        // "tr" and type "ab" gives "res;tr;ab;-1".
        sbResourceDetailRef.append(seqNum);
        return sbResourceDetailRef.toString();
    }
}
