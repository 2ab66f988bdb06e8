/*
 * Searches, inserts, updates and logically deletes correspondence template rows through
 * CoTemplateCollection's named finders and its update call. Searches pick a finder from which keys
 * are set on the collection's cargo and stamp the current timestamp from CoDateFactory as the
 * effective begin date before querying. Each write turns any failure into a
 * GenericValidationException carrying one error code from the shared errorCode list, while
 * selectCriteria only records its codes there without throwing. Both lists are instance fields, so
 * every call on one manager reads and clears the same lists.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CoTemplateCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoTemplateCollection;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This is the Template Manager-Business Logic Layer Component for Correspondence Template Maintenance
 */


public class CoTemplateManager {

    /**
     * Error codes and place values for the validation exceptions
     */
    List errorCode = new ArrayList();
    /**
     * placeValues is never added to in this class, so every exception raised here carries it
     * empty.
     */
    List placeValues = new ArrayList();

    /**
     * This method will fetch the input values and retrieve the cargos
     *
     * @param bean1              - CoTemplateCollection
     * @param requestInfo        - Map
     * @retValue CoTemplateCargo[]
     */
    public CoTemplateCargo[] selectCriteria(CoTemplateCollection bean1, Map requestInfo) throws ApplicationException, FrameworkException {

        // A "C" source coming from the COMMT page lists every row and skips the empty-result and
        // size checks below.
        String source = (String) requestInfo.get("Source");
        CoTemplateCargo[] cargos = new CoTemplateCargo[0];
        Object[] objParams = new Object[1];
        // 20*5 gives 100, so a search returning 101 or more rows records code 141.
        final int pageSize = 20*5;         //hardcoding this

        try {


            if ((source != null) && (source.equals("C")) && ("COMMT".equals((String) requestInfo.get("PAGE_ID")))) {


                bean1.getCargo().setEffBeginDt(CoDateFactory.getTimestamp());
                objParams[0] = bean1.getCargo();
                cargos = (CoTemplateCargo[]) bean1.select("findByAllRows", objParams);

            } else {
                // The effective date is set to now before the finder runs, so finders reading it
                // match rows as of this moment.
                bean1.getCargo().setEffBeginDt(CoDateFactory.getTimestamp());

                objParams[0] = bean1.getCargo();


                // templateId wins over templateTypeCd, and only when both are null does
                // findByAllRows run; the third condition is always true once reached.
                if (bean1.getCargo().getTemplateId() != null) {
                    cargos = (CoTemplateCargo[]) bean1.select("findByTemplateId", objParams);

                } else if ((bean1.getCargo().getTemplateId() == null) && (bean1.getCargo().getTemplateTypeCd() != null)) {
                    cargos = (CoTemplateCargo[]) bean1.select("findByTemplateType", objParams);

                } else if (bean1.getCargo().getTemplateId() == null) {
                    cargos = (CoTemplateCargo[]) bean1.select("findByAllRows", objParams);

                }

                int cargoLength = cargos.length;
                // Codes are only recorded, not thrown, so the cargos are still returned; zero rows
                // and more than 100 cannot both hold, so at most one code is left.
                if (cargoLength == 0) {
                    errorCode.clear();
                    errorCode.add("103");
                }
                
                if (cargoLength > pageSize) {
	            errorCode.clear();
	            errorCode.add("141");      
		}
            }

        } catch (ApplicationException ae) {

            throw ae;

        } catch (FrameworkException fe) {

            throw fe;
        }

        return cargos;
    }

    /**
     * This method will insert the values to the database
     *
     * @param coTemplateCollection
     * @param sUser
     */


    public void insert(CoTemplateCollection coTemplateCollection, String sUser) throws ApplicationException, FrameworkException {

        // Any exception, runtime ones included, is reported only as code 115, and the caught
        // exception is not attached.
        try {
            coTemplateCollection.getCargo().setLanguageCd("EN");
            coTemplateCollection.getCargo().setUpdateUserId(sUser);
            coTemplateCollection.getCargo().setEffBeginDt(CoDateFactory.getTimestamp());
            // The collection is passed to its own update, which persists the cargo with the
            // defaults set just above.
            coTemplateCollection.update(coTemplateCollection);

        } catch (Exception e) {
            errorCode.clear();
            errorCode.add("115");
            throw new GenericValidationException(errorCode, placeValues);

        }
    }


    /**
     * This method will update the values in the database
     *
     * @param coTemplateCollection
     * @param coTemplateCargo
     * @param sUser
     */

    public void update(CoTemplateCollection coTemplateCollection,
                       CoTemplateCargo coTemplateCargo, String sUser) throws ApplicationException, FrameworkException {

        Debug.println("Update Correspondence Template:Business Logic");
        try {

            //This to get the Cargos for update
            CoTemplateCollection bean2 = new CoTemplateCollection();
            // The lookup wraps the passed coTemplateCargo, so template id and version number come
            // from it while the new field values come from coTemplateCollection's cargo.
            CoTemplateCargo cargos[] = new CoTemplateCargo[0];
            coTemplateCargo.setEffBeginDt(CoDateFactory.getTimestamp());
            bean2.setCargo(coTemplateCargo);
            //get the Primary key
            Object objParams[] = new Object[1];
            objParams[0] = bean2.getCargo();
            cargos = (CoTemplateCargo[]) bean2.select("findByTemplateIdAndVersionNumber", objParams);

            // Only the first matching row is changed; an empty result throws here and, like any
            // other failure, surfaces as code 116.
            cargos[0].setUpdateUserId(sUser);

            cargos[0].setDescription(coTemplateCollection.getCargo().getDescription());
            cargos[0].setTemplateTypeCd(coTemplateCollection.getCargo().getTemplateTypeCd());
            cargos[0].setPaperSizeCd(coTemplateCollection.getCargo().getPaperSizeCd());
            cargos[0].setMacroId(coTemplateCollection.getCargo().getMacroId());
            cargos[0].setOrientationCd(coTemplateCollection.getCargo().getOrientationCd());
            // The whole fetched array is saved, so any further matches are written back unchanged.
            bean2.setResults(cargos);
            bean2.update(bean2);
        } catch (Exception e) {
            // The list is cleared first so that a code left by an earlier call on this manager is
            // not reported with this one.
            errorCode.clear();
            errorCode.add("116");
            throw new GenericValidationException(errorCode, placeValues);

        }

    }


    /**
     * This method will delete the values in database
     *
     * @param coTemplateCollection
     * @param sUser
     */
    public void delete(CoTemplateCollection coTemplateCollection,
                       String sUser) throws ApplicationException, FrameworkException {

        Debug.println("Delete Correspondence Template:Business Logic");
        try {

            CoTemplateCargo cargos[] = new CoTemplateCargo[0];

            //get the Primary key
            Object objParams[] = new Object[1];
            objParams[0] = coTemplateCollection.getCargo();
            cargos = (CoTemplateCargo[]) coTemplateCollection.select("findByTemplateIdAndVersionNumber", objParams);
            // The matching rows become the collection's results before the update runs.
            coTemplateCollection.setResults(cargos);

            coTemplateCollection.getCargo().setUpdateUserId(sUser);
            // Deletion is logical: nothing is removed, and the void switch 'Y' with the user id is
            // set on the collection's cargo before update.
            coTemplateCollection.getCargo().setVoidSw('Y');

            coTemplateCollection.update(coTemplateCollection);

        } catch (Exception e) {

            errorCode.clear();
            errorCode.add("117");
            throw new GenericValidationException(errorCode, placeValues);

        }

    }


    /**
     * This method will serach the values in database based on the primary coulmns
     *
     * @param coTemplateCollection
     * @param requestInfo
     * @retValue CoTemplateCargo[]
     */
    public CoTemplateCargo[] searchTemplateIdAndVersionNumber(CoTemplateCollection coTemplateCollection, Map requestInfo) throws ApplicationException, FrameworkException {

        Debug.println("Search TemplateId And Version Numberr:Business Logic");

        CoTemplateCargo[] cargos = new CoTemplateCargo[0];

        // The incoming collection is replaced by one built from requestInfo, so only its
        // templateId and versionNum keys matter.
        coTemplateCollection = getCollection(requestInfo);

        //get the FindByPrimary with the mandatory columns and the effective begin date
        Object[] objParams = new Object[1];

        //Set the Date
        coTemplateCollection.getCargo().setEffBeginDt(CoDateFactory.getTimestamp());

        objParams[0] = coTemplateCollection.getCargo();
        // Finder errors are not translated here; ApplicationException and FrameworkException
        // propagate as thrown.
        cargos = (CoTemplateCargo[]) coTemplateCollection.select("findByTemplateIdAndVersionNumber", objParams);
        coTemplateCollection.setResults(cargos);
        return cargos;
    }


    public CoTemplateCollection getCollection(Map request) {

        CoTemplateCollection cc = new CoTemplateCollection();
        String templateId = (String) request.get("templateId");
        String versionnumber = (String) request.get("versionNum");
        cc.getCargo().setTemplateId(templateId);
        // A missing or non-numeric versionNum makes new Long throw NumberFormatException; for
        // example "3" becomes 3L.
        cc.getCargo().setVersionNum(new Long(versionnumber));
        return cc;

    }

}
