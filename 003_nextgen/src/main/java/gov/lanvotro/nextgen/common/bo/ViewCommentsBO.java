/*
 * Collects the distinct comment key types for an identifier string whose first character selects
 * how it is read: 'P' means a provider id, 'A' means an absent parent sequence pair, and anything
 * else a numeric case number. Each branch runs a DcIndvCommentsCollection query and stores every
 * returned key type in a HashMap as both key and value, so a repeated key type appears once. The
 * class is reached as a single shared instance through getInstance.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCommentsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCommentsCollection;
import gov.lanvotro.nextgen.framework.business.bo.IViewCommentsBO;

import java.util.HashMap;
import java.util.Map;

public class ViewCommentsBO implements IViewCommentsBO {

    /**
     * Created eagerly when the class loads, so getInstance normally returns it. The field is
     * public and not final, so if it is set to null, getInstance builds a replacement.
     */
    public static IViewCommentsBO viewCommentsBO = new ViewCommentsBO() ;

    private ViewCommentsBO()
    {

    }

    public static synchronized IViewCommentsBO getInstance()
    {

        if (viewCommentsBO == null) {
            viewCommentsBO = new ViewCommentsBO();
        }
        return viewCommentsBO ;
    }

    public Map setViewComments(String caseNumber) throws Exception {
		DcCaseIndividualCargo dcCaseIndvCargo= new DcCaseIndividualCargo();
        DcCaseIndividualCargo[] dcCaseIndvCargoSet = null;
        DcCaseIndividualCollection dcCaseIndvColl = new DcCaseIndividualCollection();
        DcIndvCommentsCargo[] pageIDArray = null;
        DcIndvCommentsCollection commentsCollection = new DcIndvCommentsCollection();
        Map htPageID = new HashMap();
		try {
                // A null caseNumber skips both prefix checks and reaches Long.parseLong in the
                // last branch, which throws NumberFormatException; an empty string throws from
                // charAt.
                if( caseNumber != null && caseNumber.charAt(0) == 'P' ) {
                        //get the provider ID and collect the comment key types for the provider
                        String providerId = caseNumber.substring(1);
                        String[] providerIds = new String[1];
                        providerIds[0] = providerId;

                        // For example, "P123" queries findKeyTypeByIndvIds with the one-element
                        // array {"123"}, wrapped so it is passed as a single parameter.
                        Object [] params = new Object [] {providerIds};
                        pageIDArray = (DcIndvCommentsCargo[]) commentsCollection.select("findKeyTypeByIndvIds", params);

                        if ( pageIDArray != null ) {
                                for(int j=0; j < pageIDArray.length; j++) {
                                        htPageID.put(pageIDArray[j].getKeyType(), pageIDArray[j].getKeyType());
                                }
                        }
                } else if( caseNumber != null && caseNumber.charAt(0) == 'A' ) {

                        //get the absent parent seq + add seq num and collect the comment key types
                        String absentParentSeqNums = caseNumber.substring(1);
                        String[] seqNums = null;

                        if ( absentParentSeqNums != null && absentParentSeqNums.length() > 0 ) {
                                // For example, "A5A7" becomes "5A7", which splits into {"5","7"};
                                // the first part must parse as a long for keyOne, and the second
                                // stays a string for keyTwo.
                                seqNums = absentParentSeqNums.split("A");
                                // Any other part count, such as "A5" or "A5A7A9", runs no query
                                // and returns an empty map.
                                if( seqNums.length == 2 ) {
                                        DcIndvCommentsCargo commCargo = new DcIndvCommentsCargo() ;
                                        commCargo.setKeyOne(Long.valueOf(seqNums[0]));
                                        commCargo.setKeyTwo(seqNums[1]);
                                        commentsCollection.setCargo(commCargo);
                                        pageIDArray = (DcIndvCommentsCargo[]) commentsCollection.select("findByAbsentParentSeqAddSeqNum");
                                        if ( pageIDArray != null ) {
                                                for(int j=0; j < pageIDArray.length; j++) {
                                                        htPageID.put(pageIDArray[j].getKeyType(), pageIDArray[j].getKeyType());
                                                }
                                        }
                                }
                        }
                } else {

                        // A non-numeric value throws NumberFormatException here, and the catch
                        // below rethrows it unchanged.
                        dcCaseIndvCargo.setCaseNum(Long.parseLong(caseNumber));
                        dcCaseIndvColl.setCargo(dcCaseIndvCargo);

                        dcCaseIndvCargoSet = (DcCaseIndividualCargo[])dcCaseIndvColl.select("findByCaseNumber");
                        // A null result from findByCaseNumber skips the comment query and returns
                        // an empty map.
                        if ( dcCaseIndvCargoSet != null ) {
                                // Slot 0 holds the case number itself and the individual ids
                                // follow; for example, case 1001 with individuals 11 and 12 gives
                                // {"1001","11","12"}.
                                String[] indvIds = new String[dcCaseIndvCargoSet.length + 1];
                                indvIds[0] = caseNumber;

                                for(int i=0; i < dcCaseIndvCargoSet.length; i++ ) {
                                        indvIds[i+1] = String.valueOf(dcCaseIndvCargoSet[i].getIndvId());
                                }

                                Object [] params = new Object [] {indvIds};
                                pageIDArray = (DcIndvCommentsCargo[]) commentsCollection.select("findKeyTypeByIndvIds", params);

                                if ( pageIDArray != null ) {
                                        for(int j=0; j < pageIDArray.length; j++) {
                                                htPageID.put(pageIDArray[j].getKeyType(), pageIDArray[j].getKeyType());
                                        }
                                }
                        }
                }
                return htPageID;

        } catch (Exception e) {
                throw e;
        }
	}
}
