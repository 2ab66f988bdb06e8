package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.InServicesStatusCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwDateComparisons;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 * Maps a child care eligibility reason code to a PCA code. Some reasons map to a fixed code;
 * others depend on the child's or the PSP's active FIP/FAP records, or on the child's foster care
 * funding source. One connection is held for the life of the object.
 */
public class BiCDCPCACodesBO
{

    /*
     * This  instance variable is a database connection.
     */
    private Connection connection=null;

    /*
     * These instance variables are used for processing.
     */
    private CvEdMciEdgIndividualCollection cvColl = null;
    /**
     * Both collections are created on first use and then reused with the same connection.
     */
    private InServicesStatusCollection inServicesColl = null;

    private static final String TOA_FIP ="TP01";
    private static final String TOA_FAP ="TP09";
    /**
     * SERVICE_PROGRAM_TYPE:
     * FOSTER_CARE: FAJ
     */
    private static final String SERVICE_PROGRAM_TYPE_FOSTER_CARE = "FAJ";

    private static final String FOSTER_CARE_FUNDING_SRC ="2";

    /**
     * Returned before any reason code is checked, for incentive payments on children under 2.5.
     */
    private static final String INFANT_INCENTIVE_PCA_CD = "32142";

    private static final String CPS_FMLY_PRESERVATION = "03";
    private static final String NON_INFANT_CPS_PCA_CD = "72168";

    private static final String PREVENTION_FMLY_PRESERVATION ="15";
    private static final String NON_INFANT_PREVENTION_FMLY_PRESERVATION_PCA_CD = "72177";

    private static final String FOSTER_CARE_FMLY_PRESERVATION ="16";
    /**
     * Holds the same value as FOSTER_CARE_NON_IVE_PCA_CD.
     */
    private static final String NON_INFANT_FOSTER_CARE_FMLY_PRESERVATION = "72183";

    private static final String FOSTER_CARE_HIGH_SCHOOL = "18";
    private static final String FOSTER_CARE_IVE_PCA_CD = "72157";
    private static final String FOSTER_CARE_NON_IVE_PCA_CD = "72183";

    private static final String FOSTER_CARE_MWA = "21";
    private static final String FOSTER_CARE_EMPLOYMENT = "13";

    private static final String FIP_FMLY_PRESERVATION ="04";
    private static final String FIP_FMLY_PRESERVATION_PCA_CD = "32129";

    private static final String FIP_HIGH_SCHOOL = "19";
    private static final String FIP_MWA = "22";
    private static final String FIP_EMPLOYMENT = "14";

    private static final String INCOME_ELG_FMLY_PRESERVATION ="10";
    private static final String INCOME_ELG_FMLY_PRESERVATION_PCA_CD = "72175";

    private static final String INCOME_ELG_HIGH_SCHOOL = "20";
    private static final String INCOME_ELG_HIGH_SCHOOL_PCA_CD = "72169";

    private static final String INCOME_ELG_MWA = "23";
    /**
     * Holds the same value as INCOME_ELG_HIGH_SCHOOL_PCA_CD.
     */
    private static final String INCOME_ELG_MWA_PCA_CD = "72169";

    private static final String INCOME_ELG_EMPLOYMENT = "17";
    private static final String INCOME_ELG_EMPLOYMENT_PCA_CD = "72179";

    private static final String FINDER_IN_SERVICES_STATUS = "findByIndvIdProgEffBeginDt";
    /**
     * Constructor
     * @param conn
     */
    public BiCDCPCACodesBO(Connection conn)
    {
        this.connection = conn;
    }

    /**
     * This method determines PCA code based on the Reason and infant 
     * @param eligReason
     * @param aDOB
     * @param aChildId
     * @param aPspId
     * @return
     * @throws IssuanceException
     */
    public String getPCACode(String eligReason, Timestamp aDOB, long aChildId, long aPspId, Timestamp payPrdEndDt,boolean incentivePayment) throws IssuanceException 
    {
        // Validate the reason code
        if( eligReason==null||eligReason.trim().length()==0) 
        {
            // A null, empty or all-blank reason is rejected before any lookup is made.
            Debug.println( " Error calculating CDC PCA codes. Invalid ELIG REASON_CD: " + eligReason );
            throw new IssuanceException( " Error calculating CDC PCA codes. Invalid ELIG REASON_CD: " + eligReason );
        }
        eligReason=eligReason.trim();
        // Pads single-character codes so they match the two-character constants: " 4 " becomes
        // "04". Codes of two or more characters are used as they are, so "004" matches nothing.
        if(eligReason.length()==1)
        {
            eligReason="0"+eligReason;
        }
        // The age is taken at the end of the pay period, not on the current date.
        float age=FwDateComparisons.getAgeInYearsNMonths(aDOB, payPrdEndDt).floatValue();

        String pcaCd = null;

        // This check runs first, so it overrides every reason code, including ones that match no
        // branch. Without incentivePayment, age has no effect on the result.
        if(age < 2.5 && incentivePayment)
        {
            return INFANT_INCENTIVE_PCA_CD;
        }

        //CPS family preservation
        if (eligReason.equalsIgnoreCase(CPS_FMLY_PRESERVATION))
        {        
            return NON_INFANT_CPS_PCA_CD;
        }
        //Prevention family preservation
        else if(eligReason.equalsIgnoreCase(PREVENTION_FMLY_PRESERVATION))        
        {
            return NON_INFANT_PREVENTION_FMLY_PRESERVATION_PCA_CD;
        }
        //Foster care family preservation
        else if(eligReason.equalsIgnoreCase(FOSTER_CARE_FMLY_PRESERVATION))        
        {
            return NON_INFANT_FOSTER_CARE_FMLY_PRESERVATION;
        }
        //For Foster care, look up the funding source
        else if(eligReason.equalsIgnoreCase(FOSTER_CARE_HIGH_SCHOOL)|| 
                eligReason.equalsIgnoreCase(FOSTER_CARE_MWA)||
                eligReason.equalsIgnoreCase(FOSTER_CARE_EMPLOYMENT))
        {
            // Only these three foster care reasons depend on the funding source. The three foster
            // care family preservation reasons above always return a fixed code.
            pcaCd = performFosterCareFundSrc( aChildId, payPrdEndDt);
            return pcaCd;
        }
        //For TANF Family Preservation
        else if(eligReason.equalsIgnoreCase(FIP_FMLY_PRESERVATION))        
        {
            return FIP_FMLY_PRESERVATION_PCA_CD;
        }
        //For TANF approved check records
        else if(eligReason.equalsIgnoreCase(FIP_HIGH_SCHOOL))        
        {
            // The TANF high school, MWA and employment reasons look up active FIP/FAP records. The
            // other TANF and income eligible reasons return fixed codes.
            pcaCd = performFIPHSCFundSrc(  aChildId, aPspId,  payPrdEndDt);
            return pcaCd;
        }
        else if(eligReason.equalsIgnoreCase(FIP_MWA))        
        {
            pcaCd = performMWAApprovedFundSrc(  aChildId, aPspId,  payPrdEndDt);
            return pcaCd;
        }
        else if(eligReason.equalsIgnoreCase(FIP_EMPLOYMENT))        
        {
            pcaCd = performFIPEmploymentFundSrc(  aChildId, aPspId,  payPrdEndDt);
            return pcaCd;
        }
        //For income eligible
        else if(eligReason.equalsIgnoreCase(INCOME_ELG_FMLY_PRESERVATION))        
        {
            return INCOME_ELG_FMLY_PRESERVATION_PCA_CD;
        }
        else if(eligReason.equalsIgnoreCase(INCOME_ELG_HIGH_SCHOOL))        
        {
            return INCOME_ELG_HIGH_SCHOOL_PCA_CD;
        }
        else if(eligReason.equalsIgnoreCase(INCOME_ELG_MWA))        
        {
            return INCOME_ELG_MWA_PCA_CD;
        }
        else if(eligReason.equalsIgnoreCase(INCOME_ELG_EMPLOYMENT))        
        {
            return INCOME_ELG_EMPLOYMENT_PCA_CD;
        }


        // Still null here, so an unrecognised reason returns null rather than throwing.
        return pcaCd;

    }

    /**
     * Gets called when the reason_cd = FIP Employment
     * @param anIndvId
     * @return
     * @throws IssuanceException
     */
    private String performFIPEmploymentFundSrc(long anIndvId, long aPSPId, Timestamp aDate ) throws IssuanceException
    {
        // For the employment reason, only an active FIP record counts. An active FAP record gives
        // the same result as no record at all.
        String FIP_ACTIVE_PCA_CD ="72331";
        String FIP_NOT_ACTIVE_PCA_CD = "32124";

        String pca = null;

        /*
         * First, lookup active FIP or FAP using indvId passed in
         */
        CvEdMciEdgIndividualCargo[] activeFIPFAPRecordsForIndv = this.getActiveFIPFAPRecords( anIndvId, aDate );

        // The PSP is looked up only when the child has no active records. If the child has records
        // but none is FIP, the PSP's records are never checked.
        if( activeFIPFAPRecordsForIndv == null || activeFIPFAPRecordsForIndv.length == 0 )
        {
            /*
             * If there is no result returned, then there is no active case
             * for FIP or FAP using this indvId.
             * So, lookup active FIP or Fap using PSP indvId.
             */

            CvEdMciEdgIndividualCargo[] activeFIPFAPRecordsForPSP = this.getActiveFIPFAPRecords( aPSPId, aDate );

            if( activeFIPFAPRecordsForPSP == null || activeFIPFAPRecordsForPSP.length == 0 )
            {
                /*
                 * No records returned.
                 * So, there is no active PSP either.
                 */

                return FIP_NOT_ACTIVE_PCA_CD;
            }
            else
            {
                /*
                 * If the active record was found for the psp indvId, then
                 * verify that the record is for FIP.
                 * If it is for Fip, then it is because it a family unit
                 */
                boolean isFip = false;
                for( int i=0; i<activeFIPFAPRecordsForPSP.length; i++ )
                {
                    if( activeFIPFAPRecordsForPSP[i].getTypeOfAssistanceCd().equalsIgnoreCase( TOA_FIP ) )
                    {                        	
                        isFip = true;
                        break;
                    }                    
                }
                if( isFip )
                {
                    return FIP_ACTIVE_PCA_CD;
                }

                /*
                 * If the record was found, and the record is
                 * not for FIP, then there fore there is no active FIP
                 */

                return FIP_NOT_ACTIVE_PCA_CD;
            }
        }
        else
        {
            /*
             * If the active record was found for the individual (and not the PSP position),
             * then
             * check that the record is for FIP.
             */
            for( int i=0; i<activeFIPFAPRecordsForIndv.length; i++ )
            {
                if( activeFIPFAPRecordsForIndv[i].getTypeOfAssistanceCd().equalsIgnoreCase( TOA_FIP ) )
                {
                    return FIP_ACTIVE_PCA_CD;
                }                
            }         

            /*
             * If the record was found, and the record is
             * not for FIP, then there fore there is no active FIP
             */
            return FIP_NOT_ACTIVE_PCA_CD;              
        }
    }

    /**
     * Gets called when the reason_cd = MWA Approved 
     * @param anIndvId
     * @return
     * @throws IssuanceException
     */
    private String performMWAApprovedFundSrc(long anIndvId, long aPSPId, Timestamp aDate ) throws IssuanceException
    {
        // This value equals FIP_ACTIVE_PCA_CD, so only an active FAP record changes the result
        // here.
        String NO_FIP_FAP_PCA_CD = "32127";

        String FIP_ACTIVE_PCA_CD = "32127";
        String FAP_ACTIVE_PCA_CD = "32133";

        /*
         * First, lookup active FIP or FAP using indvId passed in
         */
        CvEdMciEdgIndividualCargo[] activeFIPFAPRecordsForIndv = this.getActiveFIPFAPRecords( anIndvId, aDate );

        if( activeFIPFAPRecordsForIndv == null || activeFIPFAPRecordsForIndv.length == 0 )
        {
            /*
             * If there is no result returned, then there is no active case
             * for FIP or FAP using this indvId.
             * So, lookup active FIP or Fap using PSP indvId.
             */

            CvEdMciEdgIndividualCargo[] activeFIPFAPRecordsForPSP = this.getActiveFIPFAPRecords( aPSPId, aDate );

            if( activeFIPFAPRecordsForPSP == null || activeFIPFAPRecordsForPSP.length == 0 )
            {
                /*
                 * No records returned.
                 * So, there is no active PSP either.
                 */

                return NO_FIP_FAP_PCA_CD;
            }
            else
            {
                /*
                 * If the active record was found for the psp indvId, then
                 * verify that the record is for FIP or FAP.
                 * If it is for Fip, then it is because it a family unit
                 */
                for( int i=0; i<activeFIPFAPRecordsForPSP.length; i++ )
                {
                    // The first record in the array that is FIP or FAP decides the result. If a
                    // FAP record comes before a FIP record, the FAP code is returned.
                    if( activeFIPFAPRecordsForPSP[i].getTypeOfAssistanceCd().equalsIgnoreCase( TOA_FIP ) )
                    {
                        return FIP_ACTIVE_PCA_CD;
                    }
                    else if( activeFIPFAPRecordsForPSP[i].getTypeOfAssistanceCd().equalsIgnoreCase( TOA_FAP ) )
                    {
                        return FAP_ACTIVE_PCA_CD;
                    }
                }

                /*
                 * If the record was found, and the record is
                 * not for FIP or FAP, then no active fip/fap.
                 */
                return NO_FIP_FAP_PCA_CD;
            }
        }
        else
        {
            /*
             * If the active record was found for the individual (and not the PSP position),
             * then
             * check that the record is for FIP or FAP.
             */
            for( int i=0; i<activeFIPFAPRecordsForIndv.length; i++ )
            {
                if( activeFIPFAPRecordsForIndv[i].getTypeOfAssistanceCd().equalsIgnoreCase( TOA_FIP ) )
                {
                    return FIP_ACTIVE_PCA_CD;
                }
                else if( activeFIPFAPRecordsForIndv[i].getTypeOfAssistanceCd().equalsIgnoreCase( TOA_FAP ) )
                {
                    return FAP_ACTIVE_PCA_CD;
                }
            }                

            /*
             * If the record was found, and the record is
             * not for FIP or FAP, then no active fip/fap.
             */
            return NO_FIP_FAP_PCA_CD;                      
        }
    }

    /**
     * Gets called when the reason_cd = FIP High School
     * @param anIndvId
     * @return
     * @throws IssuanceException
     */
    private String performFIPHSCFundSrc(long anIndvId, long aPSPId, Timestamp aDate ) throws IssuanceException
    {
        // Same lookup order as the MWA reason: the child's records first, and the PSP's only when
        // the child has none. Each outcome maps to a different code here.
        String NO_FIP_FAP_PCA_CD = "72187";

        String FIP_ACTIVE_PCA_CD = "32126";
        String FAP_ACTIVE_PCA_CD = "32133";

        /*
         * First, lookup active FIP or FAP using indvId passed in
         */
        CvEdMciEdgIndividualCargo[] activeFIPFAPRecordsForIndv = this.getActiveFIPFAPRecords( anIndvId, aDate );

        if( activeFIPFAPRecordsForIndv == null || activeFIPFAPRecordsForIndv.length == 0 )
        {
            /*
             * If there is no result returned, then there is no active case
             * for FIP or FAP using this indvId.
             * So, lookup active FIP or Fap using PSP indvId.
             */

            CvEdMciEdgIndividualCargo[] activeFIPFAPRecordsForPSP = this.getActiveFIPFAPRecords( aPSPId, aDate );

            if( activeFIPFAPRecordsForPSP == null || activeFIPFAPRecordsForPSP.length == 0 )
            {
                /*
                 * No records returned.
                 * So, there is no active PSP either.
                 */

                return NO_FIP_FAP_PCA_CD;
            }
            else
            {
                /*
                 * If the active record was found for the psp indvId, then
                 * verify that the record is for FIP or FAP.
                 * If it is for Fip, then it is because it a family unit
                 */
                for( int i=0; i<activeFIPFAPRecordsForPSP.length; i++ )
                {
                    if( activeFIPFAPRecordsForPSP[i].getTypeOfAssistanceCd().equalsIgnoreCase( TOA_FIP ) )
                    {
                        return FIP_ACTIVE_PCA_CD;
                    }
                    else if( activeFIPFAPRecordsForPSP[i].getTypeOfAssistanceCd().equalsIgnoreCase( TOA_FAP ) )
                    {
                        return FAP_ACTIVE_PCA_CD;
                    }
                }

                /*
                 * If the record was found, and the record is
                 * not for FIP or FAP, then no active fip/fap.
                 */
                return NO_FIP_FAP_PCA_CD;
            }
        }
        else
        {
            /*
             * If the active record was found for the individual (and not the PSP position),
             * then
             * check that the record is for FIP or FAP.
             */
            for( int i=0; i<activeFIPFAPRecordsForIndv.length; i++ )
            {
                if( activeFIPFAPRecordsForIndv[i].getTypeOfAssistanceCd().equalsIgnoreCase( TOA_FIP ) )
                {
                    return FIP_ACTIVE_PCA_CD;
                }
                else if( activeFIPFAPRecordsForIndv[i].getTypeOfAssistanceCd().equalsIgnoreCase( TOA_FAP ) )
                {
                    return FAP_ACTIVE_PCA_CD;
                }
            }                

            /*
             * If the record was found, and the record is
             * not for FIP or FAP, then no active fip/fap.
             */
            return NO_FIP_FAP_PCA_CD;                      
        }
    }

    /**
     * This method reads CV_ED_MCI_EDG_INDIVIDUAL for indv's who are receiving FIP or FAP and
     * returns active records as of the specified date.
     * @param anIndvId
     * @param aDate
     * @throws IssuanceException
     */
    private CvEdMciEdgIndividualCargo[] getActiveFIPFAPRecords( long anIndvId, Timestamp aDate ) throws IssuanceException
    {
        /*
         * If the collection has not be instantiated, then do so
         */
        if( this.cvColl==null )
        {
            // Created on the first lookup and then reused for both the child and the PSP lookups.
            cvColl = new CvEdMciEdgIndividualCollection( connection );
        }

        /*
         * Setup parameters to pass to find method
         */
        CvEdMciEdgIndividualCargo[] params = new CvEdMciEdgIndividualCargo[1];
        params[0] = new CvEdMciEdgIndividualCargo();
        params[0].setIndvId( anIndvId );
        // The period date is passed as the eligibility end date. The finder uses it to pick out
        // the records active on that date.
        params[0].setEligEffEndDt( aDate );

        try
        {
            // May return null or an empty array. Callers treat both as meaning no active case.
            CvEdMciEdgIndividualCargo[] resultCargos = (CvEdMciEdgIndividualCargo[])cvColl.select( "findByActiveIndividualForCDC", params );
            return resultCargos;
        }
        catch (ApplicationException e)
        {

            // Both failure types are turned into IssuanceException, and only the message is kept.
            Debug.println("Error reading CV_ED_MCI_EEDG_INDIVIDUAL with indv_id: " + anIndvId + ". Message: " + e.getMessage() );
            throw new IssuanceException( "Error reading CV_ED_MCI_\tEEDG_INDIVIDUAL with indv_id: " + anIndvId + ". Message: " + e.getMessage() );
        }
        catch (FrameworkException e)
        {
            Debug.println("Error reading CV_ED_MCI_EEDG_INDIVIDUAL with indv_id: " + anIndvId + ". Message: " + e.getMessage() );
            throw new IssuanceException( "Error reading CV_ED_MCI_EEDG_INDIVIDUAL with indv_id: " + anIndvId + ". Message: " + e.getMessage() );
        }
    }

    /**
     * Runs a query on the IN_SERVICES_STATUS table to find active Foster Care Approved facts for
     * the child.
     * If one is found with a non-null fundingSrc=2 / IVE, then PCA Code for IVE InHome,
     * otherwise PCA Code for Non-IVE InHome
     * @param anIndvId
     * @throws IssuanceException
     */
    private String performFosterCareFundSrc( long anIndvId, Timestamp effDt ) throws IssuanceException
    {
        /*
         *  Setup parameters for select
         */
        InServicesStatusCargo[] params = new InServicesStatusCargo[1]; 
        // The foster care program code and the pay period date, used as both begin and end dates,
        // limit the lookup to foster care facts for that date.
        params[0] = new InServicesStatusCargo();
        params[0].setIndvId( anIndvId );
        params[0].setAscapProgramCd( BiCDCPCACodesBO.SERVICE_PROGRAM_TYPE_FOSTER_CARE );
        params[0].setEffBeginDt( effDt );
        params[0].setEffEndDt( effDt );

        if( this.inServicesColl == null )
        {
            this.inServicesColl = new InServicesStatusCollection( this.connection );
        }

        InServicesStatusCargo[] resultCargos = null;

        try
        {
            resultCargos = (InServicesStatusCargo[])this.inServicesColl.select( FINDER_IN_SERVICES_STATUS, params );
        }
        catch(ApplicationException e)
        {
            Debug.println( "Error reading IN_SERVICES_STATUS. Message: " + e.getMessage() );
            throw new IssuanceException( "Error reading IN_SERVICES_STATUS. Message: " + e.getMessage() );
        }
        catch(FrameworkException e)
        {
            Debug.println( "Error reading IN_SERVICES_STATUS. Message: " + e.getMessage() );
            throw new IssuanceException( "Error reading IN_SERVICES_STATUS. Message: " + e.getMessage() );
        }

        // A null result and an empty array both lead to the non-IVE code.
        if( resultCargos == null )
        {
            /*
             * If no record is found for this child, then return PCA Code for Non-IVE
             */
            return FOSTER_CARE_NON_IVE_PCA_CD;
        }
        else
        {
            /*
             * Look thru records to see if any are IVE 
             */
            for( int i=0; i<resultCargos.length; i++ )
            {
                // The constant is on the left, so a null funding source does not match and does
                // not throw. One record with source "2" is enough to return the IVE code.
                if( FOSTER_CARE_FUNDING_SRC.equalsIgnoreCase( resultCargos[i].getFundingSource() ) )
                {
                    return FOSTER_CARE_IVE_PCA_CD;
                }
            }

            /*
             * No match found. Assume Non-IVE child.
             */
            return FOSTER_CARE_NON_IVE_PCA_CD;
        }            
    }



}
