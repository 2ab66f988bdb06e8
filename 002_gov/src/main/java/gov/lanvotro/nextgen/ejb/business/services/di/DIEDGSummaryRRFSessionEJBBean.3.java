package gov.lanvotro.nextgen.ejb.business.services.di;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EdIndvIncDtlsCustomDynaCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EdIndvIncDtlsCustomDynaCollection;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * This is a stateless local session bean with container-managed transactions. The container, not
 * this class, begins and ends the transaction around each business call.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class DIEDGSummaryRRFSessionEJBBean extends AbstractSessionBaseEjb3 {

    /*
     * Builds a dynamic-table collection of income details for the given income code,
     * splitting each row's pipe-separated description into its table columns.
     */
    private EdIndvIncDtlsCustomDynaCollection populateDeemedIncDynaColl(EdIndvIncDtlsCollection IncColl, String code) throws Exception{
        double		amt				= 0.0d;
        String      incDescText     = null;
        double		exclAmt			= 0.0d;
        double		cntblAmt		= 0.0d;
        double		amtPaid			= 0.0d;
        double		allowableAmt	= 0.0d;

        String[] incDescTextArray 	= null;

        String subTableColumn1 = null;
        String subTableColumn2 = null;
        String subTableColumn3 = null;


        // The result is never null. A null input collection, or a code matching none of the
        // branches, returns this empty collection. The code itself must be non-null, since the
        // first equalsIgnoreCase call would throw NullPointerException.
        EdIndvIncDtlsCustomDynaCollection		dynaIncColl			= new EdIndvIncDtlsCustomDynaCollection();
        EdIndvIncDtlsCargo 						earnedIncCargo		= new EdIndvIncDtlsCargo();
        EdIndvIncDtlsCargo 						unearnedIncCargo	= new EdIndvIncDtlsCargo();
        EdIndvIncDtlsCargo 						selfEmpIncCargo		= new EdIndvIncDtlsCargo();
        EdIndvIncDtlsCargo 						commonEdIndvIncDetailsCargo	= new EdIndvIncDtlsCargo();
        EdIndvIncDtlsCargo 						childSuppCargo		= new EdIndvIncDtlsCargo();
        EdIndvIncDtlsCargo 						childEducationCargo	= new EdIndvIncDtlsCargo();
        EdIndvIncDtlsCustomDynaCargo			dynaIncCargo		= new EdIndvIncDtlsCustomDynaCargo();

        try{
            // The code is matched case-insensitively, so "ei" and "EI" take the same branch. Every
            // branch uses the same pipe split, but each maps the fields to different output
            // columns.
            if (code.equalsIgnoreCase("EI")){
                if (IncColl != null){
                    // Output rows are appended in input index order, so the dynamic table keeps
                    // the source ordering.
                    for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i ++){
                        earnedIncCargo = new EdIndvIncDtlsCargo();
                        earnedIncCargo	= IncColl.getResults(Results_i);
                        if (earnedIncCargo!= null){
                            incDescText = earnedIncCargo.getIncDescTxt();
                            dynaIncCargo = new  EdIndvIncDtlsCustomDynaCargo();
                            dynaIncCargo.setExcludedAmt(earnedIncCargo.getExclAmt());
                            dynaIncCargo.setCountableAmt(earnedIncCargo.getCntblAmt());
                            dynaIncCargo.setAmount(earnedIncCargo.getAmt());

                            if (incDescText != null){
                                // split takes a regular expression, so the pipe must stay escaped.
                                // An unescaped "|" matches the empty string and would split
                                // between every character. Trailing empty fields are dropped, so
                                // "A|" yields one element, and an empty description yields a
                                // single empty element.
                                incDescTextArray = incDescText.split("\\|");
                            }

                            // Exactly one field fills only the first column. Exactly two fields
                            // fill both columns. Three or more fields leave both columns empty
                            // rather than keeping the first two. For example, "P1|E1" gives person
                            // "P1" and employer "E1", while "P1|E1|X" gives "" and "".
                            if (incDescTextArray != null && incDescTextArray.length < 2){
                                subTableColumn1 = incDescTextArray[0];
                                subTableColumn2 = "";
                            }else if (incDescTextArray != null && incDescTextArray.length == 2){
                                subTableColumn1 = incDescTextArray[0];
                                subTableColumn2 = incDescTextArray[1];
                            }else{
                                subTableColumn1 = "";
                                subTableColumn2 = "";
                            }

                            dynaIncCargo.setPerson(subTableColumn1);
                            dynaIncCargo.setEmployer(subTableColumn2);
                        }
                        dynaIncColl.add(dynaIncCargo);
                    }
                }
            }else if (code.equalsIgnoreCase("SEI")){
                incDescText     = null;
                exclAmt        	= 0.0d;
                cntblAmt       	= 0.0d;
                amt            	= 0.0d;
                if (IncColl != null){
                    for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i ++){
                        selfEmpIncCargo = new EdIndvIncDtlsCargo();
                        selfEmpIncCargo	= IncColl.getResults(Results_i);
                        if (selfEmpIncCargo!= null){
                            incDescText = selfEmpIncCargo.getIncDescTxt();
                            dynaIncCargo = new  EdIndvIncDtlsCustomDynaCargo();
                            dynaIncCargo.setExcludedAmt(selfEmpIncCargo.getExclAmt());
                            dynaIncCargo.setCountableAmt(selfEmpIncCargo.getCntblAmt());
                            dynaIncCargo.setAmount(selfEmpIncCargo.getAmt());

                            if (incDescText != null){
                                incDescTextArray = incDescText.split("\\|");
                            }

                            if (incDescTextArray != null && incDescTextArray.length < 2){
                                subTableColumn1 = incDescTextArray[0];
                                subTableColumn2 = "";
                            }else if (incDescTextArray != null && incDescTextArray.length == 2){
                                subTableColumn1 = incDescTextArray[0];
                                subTableColumn2 = incDescTextArray[1];
                            }else{
                                subTableColumn1 = "";
                                subTableColumn2 = "";
                            }
                            dynaIncCargo.setPerson(subTableColumn1);
                            // Self-employment rows put the second field in type instead of
                            // employer. Otherwise they share the same split and amount mapping as
                            // earned income.
                            dynaIncCargo.setType(subTableColumn2);
                        }
                        dynaIncColl.add(dynaIncCargo);
                    }
                }
            }else if (code.equalsIgnoreCase("UI")){
                incDescText     = null;
                exclAmt        	= 0.0d;
                cntblAmt       	= 0.0d;
                amt            	= 0.0d;
                if (IncColl != null){
                    for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i ++){
                        commonEdIndvIncDetailsCargo = new EdIndvIncDtlsCargo();
                        commonEdIndvIncDetailsCargo	= IncColl.getResults(Results_i);
                        if (commonEdIndvIncDetailsCargo!= null){
                            incDescText = commonEdIndvIncDetailsCargo.getIncDescTxt();
                            dynaIncCargo = new  EdIndvIncDtlsCustomDynaCargo();
                            dynaIncCargo.setExcludedAmt(commonEdIndvIncDetailsCargo.getExclAmt());
                            dynaIncCargo.setCountableAmt(commonEdIndvIncDetailsCargo.getCntblAmt());
                            dynaIncCargo.setAmount(commonEdIndvIncDetailsCargo.getAmt());

                            if (incDescText != null){
                                incDescTextArray = incDescText.split("\\|");
                            }

                            if (incDescTextArray != null && incDescTextArray.length < 2){
                                subTableColumn1 = incDescTextArray[0];
                                subTableColumn2 = "";
                            }else if (incDescTextArray != null && incDescTextArray.length == 2){
                                subTableColumn1 = incDescTextArray[0];
                                subTableColumn2 = incDescTextArray[1];
                            }else{
                                subTableColumn1 = "";
                                subTableColumn2 = "";
                            }
                            dynaIncCargo.setPerson(subTableColumn1);
                            // For unearned income, the second field goes to employer only when the
                            // row's type code is "ICDP". Every other type code puts it in type.
                            if ("ICDP".equals(commonEdIndvIncDetailsCargo.getTypeCd())){
                                dynaIncCargo.setEmployer(subTableColumn2);	
                            }else{
                                dynaIncCargo.setType(subTableColumn2);
                            }
                        }
                        dynaIncColl.add(dynaIncCargo);
                    }
                }
            }else if (code.equalsIgnoreCase("CSI")){
                incDescText     = null;
                exclAmt        	= 0.0d;
                cntblAmt       	= 0.0d;
                amt            	= 0.0d;
                if (IncColl != null){
                    for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i ++){
                        commonEdIndvIncDetailsCargo = new EdIndvIncDtlsCargo();
                        commonEdIndvIncDetailsCargo	= IncColl.getResults(Results_i);
                        if (commonEdIndvIncDetailsCargo!= null){
                            incDescText = commonEdIndvIncDetailsCargo.getIncDescTxt();
                            dynaIncCargo = new  EdIndvIncDtlsCustomDynaCargo();
                            dynaIncCargo.setExcludedAmt(commonEdIndvIncDetailsCargo.getExclAmt());
                            dynaIncCargo.setCountableAmt(commonEdIndvIncDetailsCargo.getCntblAmt());
                            dynaIncCargo.setAmount(commonEdIndvIncDetailsCargo.getAmt());
                            if (incDescText != null){
                                incDescTextArray = incDescText.split("\\|");
                            }

                            if (incDescTextArray != null && incDescTextArray.length < 2){
                                subTableColumn1 = incDescTextArray[0];
                                subTableColumn2 = "";
                            }else if (incDescTextArray != null && incDescTextArray.length == 2){
                                subTableColumn1 = incDescTextArray[0];
                                subTableColumn2 = incDescTextArray[1];
                            }else{
                                subTableColumn1 = "";
                                subTableColumn2 = "";
                            }
                            dynaIncCargo.setPerson(subTableColumn1);
                            // The second field is written to both type and from-person, so the two
                            // columns always hold the same text for this code.
                            dynaIncCargo.setType(subTableColumn2);
                            dynaIncCargo.setFromPerson(subTableColumn2);
                            // The reduction and counted child support values are copied straight
                            // from the source row; only this code and CSE set them.
                            dynaIncCargo.setOneThirdRed(commonEdIndvIncDetailsCargo.getOneThirdRed());
                            dynaIncCargo.setCounChildSupp(commonEdIndvIncDetailsCargo.getCountChildSupp());
                        }
                        dynaIncColl.add(dynaIncCargo);
                    }
                }
            }else if (code.equalsIgnoreCase("CSE")){
                incDescText     = null;
                exclAmt        	= 0.0d;
                cntblAmt       	= 0.0d;
                amt            	= 0.0d;
                if (IncColl != null){
                    for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i ++){
                        commonEdIndvIncDetailsCargo = new EdIndvIncDtlsCargo();
                        commonEdIndvIncDetailsCargo	= IncColl.getResults(Results_i);
                        if (commonEdIndvIncDetailsCargo!= null){
                            incDescText = commonEdIndvIncDetailsCargo.getIncDescTxt();
                            dynaIncCargo = new  EdIndvIncDtlsCustomDynaCargo();
                            dynaIncCargo.setExcludedAmt(commonEdIndvIncDetailsCargo.getExclAmt());
                            dynaIncCargo.setCountableAmt(commonEdIndvIncDetailsCargo.getCntblAmt());
                            dynaIncCargo.setAmount(commonEdIndvIncDetailsCargo.getAmt());
                            if (incDescText != null){
                                incDescTextArray = incDescText.split("\\|");
                            }

                            if (incDescTextArray != null && incDescTextArray.length < 2){
                                subTableColumn1 = incDescTextArray[0];
                                subTableColumn2 = "";
                            }else if (incDescTextArray != null && incDescTextArray.length == 2){
                                subTableColumn1 = incDescTextArray[0];
                                subTableColumn2 = incDescTextArray[1];
                            }else{
                                subTableColumn1 = "";
                                subTableColumn2 = "";
                            }

                            // Same mapping as CSI: the second field fills both type and
                            // from-person, and the same two values are carried across.
                            dynaIncCargo.setPerson(subTableColumn1);
                            dynaIncCargo.setType(subTableColumn2);
                            dynaIncCargo.setFromPerson(subTableColumn2);
                            dynaIncCargo.setOneThirdRed(commonEdIndvIncDetailsCargo.getOneThirdRed());
                            dynaIncCargo.setCounChildSupp(commonEdIndvIncDetailsCargo.getCountChildSupp());
                        }
                        dynaIncColl.add(dynaIncCargo);
                    }
                }
            }else if (code.equalsIgnoreCase("AL")){
                incDescText     = null;
                exclAmt        	= 0.0d;
                cntblAmt       	= 0.0d;
                amt            	= 0.0d;
                if (IncColl != null){
                    for (int Results_i = 0; Results_i < IncColl.getResultsSize(); Results_i ++){
                        commonEdIndvIncDetailsCargo = new EdIndvIncDtlsCargo();
                        commonEdIndvIncDetailsCargo	= IncColl.getResults(Results_i);
                        if (commonEdIndvIncDetailsCargo!= null){
                            incDescText = commonEdIndvIncDetailsCargo.getIncDescTxt();
                            dynaIncCargo = new  EdIndvIncDtlsCustomDynaCargo();
                            // This code sets only countable amount and amount. Excluded amount is
                            // left at whatever the new dynamic cargo starts with.
                            dynaIncCargo.setCountableAmt(commonEdIndvIncDetailsCargo.getCntblAmt());
                            dynaIncCargo.setAmount(commonEdIndvIncDetailsCargo.getAmt());

                            if (incDescText != null){
                                incDescTextArray = incDescText.split("\\|");
                            }

                            // This code allows up to three fields. One field fills person; two
                            // fill person and for-child; exactly three fill person, for-child and
                            // type. Four or more leave all three columns empty. For example,
                            // "P1|C1|T1" gives person "P1", for-child "C1" and type "T1".
                            if (incDescTextArray != null && incDescTextArray.length < 2){
                                subTableColumn1 = incDescTextArray[0];
                                subTableColumn2 = "";
                                subTableColumn3 = "";
                            }else if (incDescTextArray != null && incDescTextArray.length < 3){
                                subTableColumn1 = incDescTextArray[0];
                                subTableColumn2 = incDescTextArray[1];
                                subTableColumn3 = "";
                            }else if (incDescTextArray != null && incDescTextArray.length == 3){
                                subTableColumn1 = incDescTextArray[0];
                                subTableColumn2 = incDescTextArray[1];
                                subTableColumn3 = incDescTextArray[2];
                            }else{
                                subTableColumn1 = "";
                                subTableColumn2 = "";
                                subTableColumn3 = "";
                            }

                            dynaIncCargo.setPerson(subTableColumn1);
                            dynaIncCargo.setForChild(subTableColumn2);
                            dynaIncCargo.setType(subTableColumn3);
                        }
                        dynaIncColl.add(dynaIncCargo);
                    }
                }
            }
            return dynaIncColl;
        }catch(Exception e){
            throw e;
        }
    }

}
