/*
 * Reads child day care eligibility and provider assignment data and reshapes it for callers. Most
 * methods follow one pattern: put the search keys on an empty cargo, attach it to a collection,
 * run a named finder with select, then return the array, wrap it in a collection, or index it into
 * a map keyed by EDG number as a string. Two methods instead build service detail records from
 * literal values without any lookup. The class has no fields, so calls share no state and need no
 * order. Except for retrieveProviderSrvcAsgnmnts, each method logs a failure and rethrows it.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcAsgnmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligCdcSrvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderCdcAsgnmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderEdgAsgnmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProvidersCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligCdcSrvDetailsCollection;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class DcCashProviderAssignmentBO {
    /** Default constructor */
    public DcCashProviderAssignmentBO() {
    }

    /**
     * Builds a collection of two service detail records from literal values and returns it; no
     * finder is run. The two records differ in child name, need dates and need block flag.
     * ServiceName is set twice on each record, so the later value is the one returned.
     */
    public VEdEligCdcSrvDetailsCollection retrieveProviderServiceSummary(long caseNum) {
        VEdEligCdcSrvDetailsCollection vEdEligCdcSrvDetailsCollection = new VEdEligCdcSrvDetailsCollection();
        VEdEligCdcSrvDetailsCargo dcProviderServiceEDGBO = null;
        dcProviderServiceEDGBO = new VEdEligCdcSrvDetailsCargo();
        dcProviderServiceEDGBO.setChildFirstName("Adam");
        dcProviderServiceEDGBO.setChildLastName("Sample");
        dcProviderServiceEDGBO.setNeedBeginDate(Timestamp.valueOf("2005-11-19 02:00:00.000000002"));
        dcProviderServiceEDGBO.setNeedEndDate(Timestamp.valueOf("2007-09-01 05:44:34.000000002"));
        dcProviderServiceEDGBO.setNeedBlock("Y");
        dcProviderServiceEDGBO.setNeedHours(24);
        dcProviderServiceEDGBO.setParentFirstName("Carl");
        dcProviderServiceEDGBO.setParentLastName("Testfamily");
        dcProviderServiceEDGBO.setServiceName("CDC");
        dcProviderServiceEDGBO.setEdgTraceId("5456564645");
        dcProviderServiceEDGBO.setEdgNum("6576566434");
        dcProviderServiceEDGBO.setServiceName("Child Day Care");
        dcProviderServiceEDGBO.setServiceType("CDC");
        vEdEligCdcSrvDetailsCollection.add(dcProviderServiceEDGBO);
        // Clearing and recreating the reference gives the second record its own object, so the
        // cargo already added to the collection is not changed by the setters that follow.
        dcProviderServiceEDGBO = null;
        dcProviderServiceEDGBO = new VEdEligCdcSrvDetailsCargo();
        dcProviderServiceEDGBO.setChildFirstName("Ben");
        dcProviderServiceEDGBO.setChildLastName("Testfamily");
        dcProviderServiceEDGBO.setNeedBeginDate(Timestamp.valueOf("2006-07-19 02:00:00.000000002"));
        dcProviderServiceEDGBO.setNeedEndDate(Timestamp.valueOf("2006-08-01 05:44:34.000000002"));
        dcProviderServiceEDGBO.setNeedBlock("N");
        dcProviderServiceEDGBO.setNeedHours(24);
        dcProviderServiceEDGBO.setParentFirstName("Carl");
        dcProviderServiceEDGBO.setParentLastName("Testfamily");
        dcProviderServiceEDGBO.setServiceName("CDC");
        dcProviderServiceEDGBO.setEdgTraceId("5456564645");
        dcProviderServiceEDGBO.setEdgNum("6576566434");
        dcProviderServiceEDGBO.setServiceName("Child Day Care");
        dcProviderServiceEDGBO.setServiceType("CDC");
        vEdEligCdcSrvDetailsCollection.add(dcProviderServiceEDGBO);
        return vEdEligCdcSrvDetailsCollection;
    }

    /**
     * Returns one service detail record built from literal values, with the same fields as the
     * second record of the summary except that the need block flag is "Y".
     */
    public VEdEligCdcSrvDetailsCargo retrieveProviderServiceDetails(long caseNum) {

        VEdEligCdcSrvDetailsCargo dcProviderServiceEDGBO = new VEdEligCdcSrvDetailsCargo();
        dcProviderServiceEDGBO.setChildFirstName("Ben");
        dcProviderServiceEDGBO.setChildLastName("Testfamily");
        dcProviderServiceEDGBO.setNeedBeginDate(Timestamp.valueOf("2006-07-19 02:00:00.000000002"));
        dcProviderServiceEDGBO.setNeedEndDate(Timestamp.valueOf("2006-08-01 05:44:34.000000002"));
        dcProviderServiceEDGBO.setNeedBlock("Y");
        dcProviderServiceEDGBO.setNeedHours(24);
        dcProviderServiceEDGBO.setParentFirstName("Carl");
        dcProviderServiceEDGBO.setParentLastName("Testfamily");
        dcProviderServiceEDGBO.setServiceName("CDC");
        dcProviderServiceEDGBO.setEdgTraceId("5456564645");
        dcProviderServiceEDGBO.setEdgNum("6576566434");
        dcProviderServiceEDGBO.setServiceName("Child Day Care");
        dcProviderServiceEDGBO.setServiceType("CDC");
        return dcProviderServiceEDGBO;
    }

    /**
     * Collects assignment, provider and provider service rows for one service into a map. Any
     * exception is logged and swallowed, so the caller gets whatever keys were added before the
     * failure, possibly none. Keys: "ProviderCdcAsgnments" (collection),
     * "ProviderCdcAsgnmentsArry" (raw array, may be null), "pmProvidersCargo" and
     * "pmProviderServicesCargo" (arrays, present only when their finder returns non-null).
     */
    public Map retrieveProviderSrvcAsgnmnts(long caseNum, long edgNum, long serviceTraceId) {
        Map listMap = new HashMap();
        PmProviderCdcAsgnmntsCargo pmProviderCdcAsgnmntsCargo = null;
        PmProviderCdcAsgnmntsCargo[] pmProvidCdcAsgCargoArry = null;
        PmProvidersCargo pmProvidersCargo = null;
        PmProvidersCargo[] pmProvidersArry = null;
        PmProviderServicesCargo pmProviderServicesCargo = null;
        PmProviderServicesCargo[] pmProviderServicesArry = null;
        try {
            pmProviderCdcAsgnmntsCargo = new PmProviderCdcAsgnmntsCargo();
            pmProviderCdcAsgnmntsCargo.setServiceId(serviceTraceId);
            PmProviderCdcAsgnmntsCollection pmProviderCdcAsgnmntsCollection = new PmProviderCdcAsgnmntsCollection();
            pmProviderCdcAsgnmntsCollection.setCargo(pmProviderCdcAsgnmntsCargo);
            // The service id is the only search key set on the cargo, so findByServiceId matches
            // on serviceTraceId alone.
            pmProvidCdcAsgCargoArry = (PmProviderCdcAsgnmntsCargo[])pmProviderCdcAsgnmntsCollection.select("findByServiceId");
            // The collection is cleared and then given the finder's array as its results. This
            // means the map entry holds the query rows.
            pmProviderCdcAsgnmntsCollection.clear();
            pmProviderCdcAsgnmntsCollection.setResults(pmProvidCdcAsgCargoArry);
            listMap.put("ProviderCdcAsgnments", pmProviderCdcAsgnmntsCollection);
            listMap.put("ProviderCdcAsgnmentsArry", pmProvidCdcAsgCargoArry);
            // The provider and provider service lookups run only when at least one assignment
            // exists. They both use the provider id of the first assignment, so any other
            // assignments for the service do not affect those lookups.
            if (pmProvidCdcAsgCargoArry != null && pmProvidCdcAsgCargoArry.length > 0) {
                pmProvidersCargo = new PmProvidersCargo();
                pmProvidersCargo.setProviderId(pmProvidCdcAsgCargoArry[0].getProviderId());
                PmProvidersCollection pmProvidersCollection = new PmProvidersCollection();
                pmProvidersCollection.setCargo(pmProvidersCargo);
                pmProvidersArry = (PmProvidersCargo[])pmProvidersCollection.select("findByProviderNum");
                if (pmProvidersArry != null) {
                    listMap.put("pmProvidersCargo", pmProvidersArry);
                }
            // This block is still inside the non-empty check, so indexing element zero cannot go
            // past the end of the array.
            pmProviderServicesCargo = new PmProviderServicesCargo();
            pmProviderServicesCargo.setProviderId(pmProvidCdcAsgCargoArry[0].getProviderId());
            PmProviderServicesCollection pmProviderServicesCollection = new PmProviderServicesCollection();
            pmProviderServicesCollection.setCargo(pmProviderServicesCargo);
            System.out.println(
                    "\tpmProvidSrvAsgCargoArry[0].getProviderId()\t" + pmProvidCdcAsgCargoArry[0].getProviderId());
            pmProviderServicesArry = (PmProviderServicesCargo[])pmProviderServicesCollection.select("findByProviderNum");
            if (pmProviderServicesArry != null) {
                listMap.put("pmProviderServicesCargo", pmProviderServicesArry);
            }
            }
        } catch (Exception te) {
            Debug.println("***** Exception occurred in retrieveProviderSrvcAsgnmnts() from DcCashProviderAssignmentBO *****", te);
        }
        return listMap;
    }


    /**
     * Maps each approved EDG row of a case by its EDG number turned into a string, for example
     * 4512 gives the key "4512". If two rows share an EDG number, the later row in the array
     * replaces the earlier one. Returns null, not an empty map, when the finder returns null or no
     * rows.
     */
    public Map retrieveProviderMap(Long caseNum) throws Exception {
        Map edgNumList = null;
        EdEligibilityCollection edCollection = null;
        EdEligibilityCargo edCargo = null;
        EdEligibilityCargo[] edCargoArray = null;
        try {
            Debug.println("***** Begin process of getAbsentParents() from DcChildLinkBO *****");
            edCollection = new EdEligibilityCollection();
            edCargo = new EdEligibilityCargo();
            edCargo.setCaseNum(caseNum);
            edCollection.setCargo(edCargo);
            edCargoArray = (EdEligibilityCargo[])edCollection.select("findByCaseNumApprovedEDG");
            EdEligibilityCargo edCargoTemp = null;
            if (edCargoArray != null && edCargoArray.length > 0) {
                edgNumList = new HashMap();
                String edgNum = null;
                for (int i = 0; i < edCargoArray.length; i++) {
                    edCargoTemp = edCargoArray[i];
                    // Concatenating with the empty string turns the numeric EDG number into its
                    // decimal text, so callers must look up with string keys.
                    edgNum = "" + edCargoTemp.getEdgNum();
                    edgNumList.put(edgNum, edCargoTemp);
                    edCargoTemp = null;
                }
            }
            Debug.println("***** End process of getAbsentParents() from DcChildLinkBO *****");
            return edgNumList;

        } catch (Exception te) {
            Debug.println("***** Exception occurred in getAbsentParents() from DcChildLinkBO *****", te);
            throw te;
        } finally {
            edCargo = null;
            edCargoArray = null;
            edCollection = null;
            // Setting the parameter to null only changes this method's local copy. The caller's
            // Long and the map already returned are not affected.
            caseNum = null;
        }
    }

    /**
     * Runs the approved EDG finder for a case and returns a new collection holding the rows. A
     * null result is still passed to setResults, so the outcome with no rows depends on how the
     * collection handles null.
     */
    public EdEligibilityCollection retrieveEdEligibility(long caseNum) throws Exception {
        Map edgNumList = null;
        EdEligibilityCollection edCollection = null;
        EdEligibilityCargo edCargo = null;
        EdEligibilityCargo[] edCargoArray = null;
        try {
            Debug.println("***** Begin process of getAbsentParents() from DcChildLinkBO *****");
            EdEligibilityCollection edCollection1 = new EdEligibilityCollection();
            EdEligibilityCargo edCargo1 = new EdEligibilityCargo();
            edCargo1.setCaseNum(caseNum);
            edCollection1.setCargo(edCargo1);
            EdEligibilityCargo[] edCargoArray1 = (EdEligibilityCargo[])edCollection1.select("findByCaseNumApprovedEDG");
            EdEligibilityCollection edCollection2 = new EdEligibilityCollection();
            edCollection2.setResults(edCargoArray1);
            Debug.println("***** End process of getAbsentParents() from DcChildLinkBO *****");
            return edCollection2;
        } catch (Exception te) {
            Debug.println("***** Exception occurred in getAbsentParents() from DcChildLinkBO *****", te);
            throw te;
        } finally {
            // These lines declare new locals that shadow nothing in scope, so they have no effect
            // on the objects built in the try block.
            EdEligibilityCargo edCargo1 = null;
            EdEligibilityCargo[] edCargoArray1 = null;
            EdEligibilityCollection edCollection1 = null;
        }
    }

    /**
     * Has the same query and the same mapping as retrieveProviderMap: keys are EDG numbers as
     * strings, later duplicates win, and null comes back when there are no rows.
     */
    public Map retrieveEdEligibilityMap(Long caseNum) throws Exception {
        Map edgNumList = null;
        EdEligibilityCollection edCollection = null;
        EdEligibilityCargo edCargo = null;
        EdEligibilityCargo[] edCargoArray = null;
        try {
            Debug.println("***** Begin process of getAbsentParents() from DcChildLinkBO *****");
            edCollection = new EdEligibilityCollection();
            edCargo = new EdEligibilityCargo();
            edCargo.setCaseNum(caseNum);
            edCollection.setCargo(edCargo);
            edCargoArray = (EdEligibilityCargo[])edCollection.select("findByCaseNumApprovedEDG");
            EdEligibilityCargo edCargoTemp = null;
            if (edCargoArray != null && edCargoArray.length > 0) {
                edgNumList = new HashMap();
                String edgNum = null;
                for (int i = 0; i < edCargoArray.length; i++) {
                    edCargoTemp = edCargoArray[i];
                    edgNum = "" + edCargoTemp.getEdgNum();
                    edgNumList.put(edgNum, edCargoTemp);
                    edCargoTemp = null;
                }
            }
            Debug.println("***** End process of getAbsentParents() from DcChildLinkBO *****");
            return edgNumList;

        } catch (Exception te) {
            Debug.println("***** Exception occurred in getAbsentParents() from DcChildLinkBO *****", te);
            throw te;
        } finally {
            edCargo = null;
            edCargoArray = null;
            edCollection = null;
            caseNum = null;
        }
    }


    /**
     * Looks up provider EDG assignments by case number and EDG trace id and returns the raw array,
     * which may be null or empty. The trace id is stored in the cargo's EDG number field, so the
     * finder matches it against the EDG number.
     */
    public PmProviderEdgAsgnmntsCargo[] retrievePmProviderEdgAsgnmnts(long caseNum,
                                                                      long edgTraceId) throws Exception {
        PmProviderEdgAsgnmntsCollection predgCollection = null;
        PmProviderEdgAsgnmntsCargo predgCargo = null;
        try {
            Debug.println("***** Begin process of getAbsentParents() from DcChildLinkBO *****");
            predgCollection = new PmProviderEdgAsgnmntsCollection();
            predgCargo = new PmProviderEdgAsgnmntsCargo();
            predgCargo.setCaseNum(caseNum);
            predgCargo.setEdgNum(edgTraceId);
            predgCollection.setCargo(predgCargo);
            PmProviderEdgAsgnmntsCargo[] providerList = (PmProviderEdgAsgnmntsCargo[])predgCollection.select("findByProviderNumCaseNum");
            // A new collection receives the results here, but only providerList is returned.
            // Callers never see this collection.
            predgCollection = new PmProviderEdgAsgnmntsCollection();
            predgCollection.setResults(providerList);
            Debug.println("***** End process of getAbsentParents() from DcChildLinkBO *****");
            return providerList;
        } catch (Exception te) {
            Debug.println("***** Exception occurred in getAbsentParents() from DcChildLinkBO *****", te);
            throw te;
        } finally {
            predgCargo = null;
            predgCollection = null;
        }
    }

    /**
     * Groups the provider ids of a case's EDG assignments into a map from EDG number (string) to a
     * comma-separated list of provider ids. Returns null when the finder gives no rows.
     */
    public Map retrievePmProviderEdgAsgnmnts(long caseNum) throws Exception {
        PmProviderEdgAsgnmntsCollection predgCollection = null;
        PmProviderEdgAsgnmntsCargo predgCargo = null;
        Map providList = null;
        try {
            Debug.println("***** Begin process of getAbsentParents() from DcChildLinkBO *****");
            predgCollection = new PmProviderEdgAsgnmntsCollection();
            predgCargo = new PmProviderEdgAsgnmntsCargo();
            predgCargo.setCaseNum(caseNum);
            predgCollection.setCargo(predgCargo);
            PmProviderEdgAsgnmntsCargo[] providerList = (PmProviderEdgAsgnmntsCargo[])predgCollection.select("findByCaseNum");
            PmProviderEdgAsgnmntsCargo providerEdgCargoTemp = null;
            // A group is cut off whenever the EDG number changes from the previous row, so rows
            // must arrive ordered by EDG number. If the same EDG appears again after another one,
            // its later run replaces the earlier entry. Rows whose EDG number is 0 are never
            // stored, because 0 also means that no group has started yet.
            if (providerList != null && providerList.length > 0) {
                providList = new HashMap();
                String edgNum = null;
                long oldEdgTraceId = 0;
                long curEdgTraceId =0;
                // Groups consecutive provider ids per EDG into a comma-separated list
                StringBuffer srtProviders = new StringBuffer(" ");
                for (int i = 0; i < providerList.length; i++) {
                    providerEdgCargoTemp = providerList[i];
                    curEdgTraceId = providerEdgCargoTemp.getEdgNum();
                    if (oldEdgTraceId == curEdgTraceId)
                        srtProviders.append(providerEdgCargoTemp.getProviderId()+",");
                    else{
                        // On the first row oldEdgTraceId is still 0, so there is no finished group
                        // to store; the else branch only opens the new group.
                        if (oldEdgTraceId != 0) {
                            System.out.println(" strProviders\t:- " + srtProviders.toString());
                            int len= srtProviders.length();
                            String strProviders = srtProviders.substring(1,len-1);                            
                            System.out.println(" strProviders111111\t:- " + strProviders.toString());
                            edgNum = "" + oldEdgTraceId;
                            providList.put(edgNum, strProviders);                        
                        }
                        srtProviders = new StringBuffer(" ");
                        srtProviders.append(providerEdgCargoTemp.getProviderId()+",");
                        oldEdgTraceId = curEdgTraceId;
                    }
                }
                // The final group is never followed by a change of EDG number, so it is stored
                // here. In the example, this step adds "20" mapped to "3". If every row had EDG
                // number 0, the map stays empty but is not null.
                if (oldEdgTraceId != 0) {
                    int len= srtProviders.length();
                    providList.put("" + oldEdgTraceId, srtProviders.substring(1,len-1));
                }
            }
            
            Debug.println("***** End process of getAbsentParents() from DcChildLinkBO *****");
            return providList;
        } catch (Exception te) {
            Debug.println("***** Exception occurred in getAbsentParents() from DcChildLinkBO *****", te);
            throw te;
        } finally {
            predgCargo = null;
            predgCollection = null;
        }
    }


    /**
     * Overload taking a boxed Long. Java picks this overload for Long arguments and the long
     * version for primitive arguments. Unlike the long version, it returns the same collection
     * used for the query. The results are attached only when the finder returns at least one row;
     * otherwise the collection goes back holding just the search cargo.
     */
    public EdEligibilityCollection retrieveEdEligibility(Long caseNum) throws Exception {

        EdEligibilityCollection edCollection = null;
        EdEligibilityCargo edCargo = null;
        EdEligibilityCargo[] edCargoArray = null;
        try {
            Debug.println("***** Begin process of getAbsentParents() from DcChildLinkBO *****");
            EdEligibilityCollection edCollection1 = new EdEligibilityCollection();
            EdEligibilityCargo edCargo1 = new EdEligibilityCargo();
            edCargo1.setCaseNum(caseNum);
            edCollection1.setCargo(edCargo1);
            EdEligibilityCargo[] edCargoArray1 = (EdEligibilityCargo[])edCollection1.select("findByCaseNumApprovedEDG");
            if (edCargoArray1 != null && edCargoArray1.length > 0)
                edCollection1.setResults(edCargoArray1);
            Debug.println("***** End process of getAbsentParents() from DcChildLinkBO *****");
            return edCollection1;
        } catch (Exception te) {
            Debug.println("***** Exception occurred in getAbsentParents() from DcChildLinkBO *****", te);
            throw te;
        } finally {
            EdEligibilityCargo edCargo1 = null;
            EdEligibilityCargo[] edCargoArray1 = null;
            EdEligibilityCollection edCollection1 = null;
            Long caseNum1 = null;
        }
    }

    /**
     * Returns the first approved eligibility row that matches both the case number and the EDG
     * number, or null when there is no match. If several rows match, only element zero is
     * returned, so the finder's ordering decides which one that is.
     */
    public EdEligibilityCargo retrieveEdEligibilityTEMP(long caseNum, long edgNum) throws Exception {
        EdEligibilityCollection edCollection = null;
        EdEligibilityCargo edCargo = null;
        EdEligibilityCargo[] edCargoArray = null;
        try {
            Debug.println("***** Begin process of getAbsentParents() from DcChildLinkBO *****");
            edCollection = new EdEligibilityCollection();
            edCargo = new EdEligibilityCargo();
            edCargo.setCaseNum(caseNum);
            edCargo.setEdgNum(edgNum);
            edCollection.setCargo(edCargo);
            edCargoArray = (EdEligibilityCargo[])edCollection.select("findByCaseNumEdgNumApprovedEDG");
            EdEligibilityCargo edEligibilityCargo = null;
            if (edCargoArray != null && edCargoArray.length > 0)
                edEligibilityCargo = edCargoArray[0];
            Debug.println("***** End process of getAbsentParents() from DcChildLinkBO *****");
            return edEligibilityCargo;

        } catch (Exception te) {
            Debug.println("***** Exception occurred in getAbsentParents() from DcChildLinkBO *****", te);
            throw te;
        } finally {
            edCargo = null;
            edCargoArray = null;
            edCollection = null;
        }
    }
}
