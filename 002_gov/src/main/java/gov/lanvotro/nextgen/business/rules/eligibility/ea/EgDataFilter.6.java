package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.common.cargo.custom.DcDisableDeterminationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Builds per-individual views of the current data entity's non-financial and resident records,
 * keeping only records the validator accepts for the month being processed. Each filter returns a
 * HashMap keyed by Long individual id.
 */
public class EgDataFilter{
    private EgValidator validator = null;   
    private EgDataHandler dataHandler;

    /**
     * Returns a map from individual id to a DcDisableDeterminationCargo[] of that individual's
     * valid disability determinations. A null source array gives an empty map.
     */
    public HashMap filterDisableDeterminationInfoMonthlyHM() throws EDBCException{
        int iLength = 0; 
        Timestamp tsEffBegDt = null ;
        Timestamp tsEffEndDt = null ;
        DcDisableDeterminationCargo[] arrDcDisableDeterminationCargo =  dataHandler.
            getEgDataEntity()
            .getIndvNonFinInfo()
            .getDcDisableDeterminationCargo() ;  
        long lDisabilityDetSeq = 0 ;
        long lIndvId = 0 ;        
        ArrayList alTemp = null ;
        Object arrFromCargo[] = null ;
        HashMap hmResult = null ;
        hmResult = new HashMap() ;
        alTemp = new ArrayList() ;   
        if ( arrDcDisableDeterminationCargo != null) {
            iLength =  arrDcDisableDeterminationCargo.length  ;                                
        } else {
            iLength = 0 ;
        }            
        for (int i = 0 ; i < iLength ; i++){
            tsEffBegDt = arrDcDisableDeterminationCargo[i].getEffBeginDt() ;   
            tsEffEndDt = arrDcDisableDeterminationCargo[i].getEffEndDt() ;  
            if ( validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt, dataHandler) ) {                    
                // Repeats are detected only against the previous kept record, so the input must
                // arrive grouped by individual and then by sequence. Otherwise equal sequence
                // numbers that are not adjacent both survive.
                if ( arrDcDisableDeterminationCargo[i].getIndvId() != lIndvId) {
                    lIndvId = arrDcDisableDeterminationCargo[i].getIndvId() ;    
                    // Zero marks that no sequence has been seen yet for the new individual. A
                    // first record whose sequence is itself 0 therefore takes the replace branch,
                    // not the add branch.
                    lDisabilityDetSeq = 0 ;                
                }                    
                // A repeated sequence number replaces the last kept entry, so the later record in
                // input order wins. For example, (indv 5, seq 1), (5, 1), (5, 2), (7, 1) keeps the
                // second (5, 1), then (5, 2) and (7, 1).
                if (arrDcDisableDeterminationCargo[i].getDisabilityDetSeq() == lDisabilityDetSeq) {                    
                    alTemp.set( alTemp.size()-1 , arrDcDisableDeterminationCargo[i]) ; 
                    lDisabilityDetSeq = arrDcDisableDeterminationCargo[i].getDisabilityDetSeq() ;                     
                } else {
                    alTemp.add(arrDcDisableDeterminationCargo[i]) ;
                    lDisabilityDetSeq = arrDcDisableDeterminationCargo[i].getDisabilityDetSeq() ;                     
                }   
            }                    
        } 
        // The typed array argument makes toArray return a DcDisableDeterminationCargo[], so the
        // cast matches the runtime type.
        arrFromCargo = (DcDisableDeterminationCargo[])
            alTemp.toArray(new DcDisableDeterminationCargo[alTemp.size()]) ;   
        iLength = arrFromCargo.length ;
        ArrayList arrayList = null ;
        for (int i = 0;i < iLength ; i++){          
            // Long keys compare by value, so each new Long built for the same id finds the same
            // entry. Kept records are appended in their filtered order.
            if ( ! hmResult.containsKey(
                new Long( ((DcDisableDeterminationCargo)arrFromCargo[i]).getIndvId() )
            ) ){
                arrayList = new ArrayList() ;
                arrayList.add(arrFromCargo[i])  ;    
                hmResult.put( 
                    new Long(
                        ((DcDisableDeterminationCargo)arrFromCargo[i]).getIndvId() 
                    ),
                    arrayList
                ) ;
            } else {
                arrayList = null ;
                arrayList = (ArrayList) hmResult.get( 
                    new Long(
                        ((DcDisableDeterminationCargo)arrFromCargo[i]).getIndvId() 
                    )                    
                );
                arrayList.add(arrFromCargo[i])  ;    
                hmResult.put( 
                    new Long(
                        ((DcDisableDeterminationCargo)arrFromCargo[i]).getIndvId() 
                    ),
                    arrayList
                ) ;
            }
        }
        
        // After this pass every value is a typed array instead of an ArrayList, which is the shape
        // callers receive. With the example above, 5 maps to two records and 7 to one. Key order
        // follows HashMap and is unspecified.
        Set set = hmResult.keySet() ;
        Iterator itr = set.iterator() ;
        Long lTempIndvId = null ;
        while ( itr.hasNext() ) {
            lTempIndvId = (Long)itr.next() ;   
            arrayList = null ;
            arrayList = (ArrayList)hmResult.get(lTempIndvId) ;
            // This only replaces the value of a key that already exists. That is not a structural
            // change, so the key set iterator keeps working.
            hmResult.put( 
                lTempIndvId,
                (DcDisableDeterminationCargo[]) arrayList.toArray(
                    new DcDisableDeterminationCargo[arrayList.size()]
                )
            ) ;
        }
        
        return hmResult ;
    } //End Method filterDisableDeterminationInfoMonthlyHM       

    /**
     * Returns a map from individual id to a DcRelationshipsCargo[] of valid relationships from the
     * non-financial info. The relationship check receives both the individual and the referenced
     * individual.
     */
    public HashMap filterRelationshipsInfoMonthlyHM() throws EDBCException{
        int iLength = 0; 
        Timestamp tsEffBegDt = null ;
        Timestamp tsEffEndDt = null ;
        DcRelationshipsCargo arrDcRelationshipsCargo[] = dataHandler.
            getEgDataEntity()
            .getIndvNonFinInfo()
            .getDcRelationshipsCargo() ;  
        long lRefIndvId = 0 ;
        long lIndvId = 0 ;    
        ArrayList alTemp = null ;
        Object arrFromCargo[] = null ;
        HashMap hmResult = null ;
        hmResult = new HashMap() ;
        alTemp = new ArrayList() ;   
        if ( arrDcRelationshipsCargo != null) {
           iLength =  arrDcRelationshipsCargo.length  ;                                
        } else {
            iLength = 0 ;
        }
        for (int i = 0 ; i < iLength ; i++){
            tsEffBegDt = arrDcRelationshipsCargo[i].getEffBeginDt() ;   
            tsEffEndDt = arrDcRelationshipsCargo[i].getEffEndDt() ;  
            if ( validator.isValidRecordForRel(tsEffBegDt, tsEffEndDt, arrDcRelationshipsCargo[i].getIndvId(), 
            arrDcRelationshipsCargo[i].getRefIndvId(), dataHandler)){
               // Relationships collapse by referenced individual within one individual. Input must
               // be grouped by individual id and then by referenced id for repeats to be adjacent.
               if ( arrDcRelationshipsCargo[i].getIndvId() != lIndvId) {
                  lIndvId = arrDcRelationshipsCargo[i].getIndvId() ;    
                  lRefIndvId = 0 ;                
               }                    
               // A repeat of the same referenced individual replaces the last kept entry, so the
               // later record wins. A referenced id of 0 right after a change of individual also
               // takes this branch.
               if (arrDcRelationshipsCargo[i].getRefIndvId() == lRefIndvId) {                    
                  alTemp.set( alTemp.size()-1 , arrDcRelationshipsCargo[i]) ; 
                  lRefIndvId = arrDcRelationshipsCargo[i].getRefIndvId() ;                     
               } else {
                  alTemp.add(arrDcRelationshipsCargo[i]) ;
                  lRefIndvId = arrDcRelationshipsCargo[i].getRefIndvId() ;                     
               }                     
            }    
        }         
        Iterator itrTemp = alTemp.iterator() ;
        arrFromCargo = (DcRelationshipsCargo[])
           alTemp.toArray(new DcRelationshipsCargo[alTemp.size()]) ;   
        iLength = arrFromCargo.length ;
        ArrayList arrayList = null ;
        for (int i = 0;i < iLength ; i++){          
            if ( ! hmResult.containsKey(
                  new Long( ((DcRelationshipsCargo)arrFromCargo[i]).getIndvId() )
            ) ){
                 arrayList = new ArrayList() ;
                 arrayList.add(arrFromCargo[i])  ;    
                 hmResult.put( 
                 new Long(
                       ((DcRelationshipsCargo)arrFromCargo[i]).getIndvId() 
                 ),
                 arrayList
                 ) ;
            } else {
                 arrayList = null ;
                 arrayList = (ArrayList) hmResult.get( 
                 new Long(
                     ((DcRelationshipsCargo)arrFromCargo[i]).getIndvId() 
                 )                    
                 );
                 arrayList.add(arrFromCargo[i])  ;    
                 hmResult.put( 
                 new Long(
                    ((DcRelationshipsCargo)arrFromCargo[i]).getIndvId() 
                 ),
                 arrayList
                 ) ;
               }
             }
        
           // Converts each per-individual list to a typed array in place. Only values of existing
           // keys are replaced, so iteration continues.
           Set se = hmResult.keySet() ; 
           Iterator it = se.iterator() ;
           Long lTempIndvId = null ;
           while ( it.hasNext() ) {
                 lTempIndvId = (Long)it.next() ;   
                 arrayList = null ;
                 arrayList = (ArrayList)hmResult.get(lTempIndvId) ;
                 hmResult.put( 
                 lTempIndvId,
                 (DcRelationshipsCargo[]) arrayList.toArray(
                 new DcRelationshipsCargo[arrayList.size()]
                 )
                 ) ;
            }
        
           return hmResult ;
        } //end Method filterRelationshipsInfoMonthlyHM 
        
        /**
         * Same grouping as filterRelationshipsInfoMonthlyHM, but the source is the resident info
         * relationships. A relationship is kept only when its referenced individual is one of the
         * case individuals.
         */
        public HashMap filterRelationshipsSpraInfoMonthlyHM() throws EDBCException{
        int iLength = 0; 
        Timestamp tsEffBegDt = null ;
        Timestamp tsEffEndDt = null ;
        DcRelationshipsCargo arrDcRelationshipsCargo[] = dataHandler.
            getEgDataEntity()
            .getIndvResInfo()
            .getDcRelationships() ;  
        long lRefIndvId = 0 ;
        long lIndvId = 0 ;    
        ArrayList alTemp = null ;
        Object arrFromCargo[] = null ;
        HashMap hmResult = null ;
        hmResult = new HashMap() ;
        alTemp = new ArrayList() ;   
        
        // The source array is read without a null check here, unlike the other filters.
        iLength =  arrDcRelationshipsCargo.length  ;              
       
        Long arrIndv[] = null ;
        int iIndvLength = 0;
        // Holds the ids of every case individual, boxed as Long. It is the membership list for the
        // referenced-individual check below.
        arrIndv = new Long[ dataHandler
          .getEgDataEntity()
          .getIndvResInfo()
          .getDcCaseIndividualCargo().length ] ;
        
        iIndvLength = dataHandler
          .getEgDataEntity()
          .getIndvResInfo()
          .getDcCaseIndividualCargo().length ;
        
        for (int j = 0 ; j < iIndvLength ; j++) {
            arrIndv[j] = new Long(   dataHandler
                                 .getEgDataEntity()
                                 .getIndvResInfo()
                                 .getDcCaseIndividualCargo()[j].getIndvId() ) ;
        }
        
        for (int i = 0 ; i < iLength ; i++) {
            tsEffBegDt = arrDcRelationshipsCargo[i].getEffBeginDt() ;   
            tsEffEndDt = arrDcRelationshipsCargo[i].getEffEndDt() ;  
            // Both checks must pass. The referenced individual must be in arrIndv, and the record
            // must be valid for this individual over its begin and end dates.
            if ( validator.isRefIndvValid( arrDcRelationshipsCargo[i].getRefIndvId(),
                    arrIndv)
                                && validator.isValidRecordBOMSpra( arrDcRelationshipsCargo[i].getIndvId(),
                tsEffBegDt, tsEffEndDt, dataHandler) ) {                                                                   
                
                if ( arrDcRelationshipsCargo[i].getIndvId() != lIndvId ) {
                    lIndvId = arrDcRelationshipsCargo[i].getIndvId() ;    
                    lRefIndvId = 0 ;                
                }                    
                // As in the other relationship filter, a repeated referenced id replaces the last
                // kept entry.
                if ( arrDcRelationshipsCargo[i].getRefIndvId() == lRefIndvId ) {                    
                    alTemp.set( alTemp.size()-1 , arrDcRelationshipsCargo[i] ) ; 
                    lRefIndvId = arrDcRelationshipsCargo[i].getRefIndvId() ;                     
                } else {
                    alTemp.add(arrDcRelationshipsCargo[i]) ;
                    lRefIndvId = arrDcRelationshipsCargo[i].getRefIndvId() ;                     
                }                     
            }    
        }         
        Iterator itrTemp = alTemp.iterator() ;
        arrFromCargo = (DcRelationshipsCargo[])
            alTemp.toArray(new DcRelationshipsCargo[alTemp.size()]) ;   
        iLength = arrFromCargo.length ;
        ArrayList arrayList = null ;
        for (int i = 0;i < iLength ; i++){          
            if ( ! hmResult.containsKey(
                new Long( ((DcRelationshipsCargo) arrFromCargo[i]).getIndvId() )
            ) ){
                arrayList = new ArrayList() ;
                arrayList.add(arrFromCargo[i])  ;    
                hmResult.put( 
                    new Long(
                        ((DcRelationshipsCargo)arrFromCargo[i]).getIndvId() 
                    ),
                    arrayList
                ) ;
            } else {
                arrayList = null ;
                arrayList = (ArrayList) hmResult.get( 
                new Long(
                    ((DcRelationshipsCargo) arrFromCargo[i]).getIndvId() 
                )                    
                );
                arrayList.add(arrFromCargo[i])  ;    
                hmResult.put( 
                new Long(
                    ((DcRelationshipsCargo) arrFromCargo[i]).getIndvId() 
                ),
                arrayList
                ) ;
            }
        }
        
        Set se = hmResult.keySet() ; 
        Iterator it = se.iterator() ;
        Long lTempIndvId = null ;
        while ( it.hasNext() ) {
            lTempIndvId = (Long)it.next() ;   
            arrayList = null ;
            arrayList = (ArrayList)hmResult.get(lTempIndvId) ;
            hmResult.put( 
                    lTempIndvId,
                    (DcRelationshipsCargo[]) arrayList.toArray(
                    new DcRelationshipsCargo[arrayList.size()]
                    )
                    ) ;
        }
        
        return hmResult ;
        } //end Method filterRelationshipsSpraInfoMonthlyHM           
    

    /**
     * Returns a map from individual id to a single DcNewBornCargo, not an array. A null source
     * array gives an empty map.
     */
    public HashMap filterNewBornInfoMonthlyHM() throws EDBCException{
            int iLength = 0; 
            Timestamp tsEffBegDt = null ;
            Timestamp tsEffEndDt = null ;
            DcNewBornCargo arrDcNewBornCargo[] = dataHandler.
                getEgDataEntity()
                .getIndvNonFinInfo()
                .getDcNewBornCargo() ;  
            HashMap hmDcNewBornCargo = null ;
            hmDcNewBornCargo = new HashMap() ;
            if ( arrDcNewBornCargo != null) {
                iLength = arrDcNewBornCargo.length ;
            } else {
                iLength = 0 ;
            }         
            for (int i = 0 ; i < iLength ; i++){
                tsEffBegDt = arrDcNewBornCargo[i].getEffBeginDt() ;   
                tsEffEndDt = arrDcNewBornCargo[i].getEffEndDt() ;
                // Only the first valid record per individual, in input order, is stored. Later
                // valid records for the same id are skipped by the containsKey test.
                if ( validator.isValidRecordForNewBorn(tsEffBegDt, tsEffEndDt, 
                arrDcNewBornCargo[i].getIndvId(), dataHandler) 
                   && ! hmDcNewBornCargo.containsKey(
                      new Long( arrDcNewBornCargo[i].getIndvId() )
                      )                                        
                   ){                    
                            hmDcNewBornCargo.put(
                                    new Long(arrDcNewBornCargo[i].getIndvId()),
                                    arrDcNewBornCargo[i]
                            ) ;                 
                }    
            }                             
            return hmDcNewBornCargo ;
        } //end Method filterNewBornInfoMonthlyHM     
    
    /**
     * Returns a map from individual id to a DcSsiCargo[] of date-valid SSI records. There is no
     * collapsing of repeats: every valid record is kept.
     */
    public HashMap filterSsiInfoMonthlyHM() throws EDBCException{
            int iLength = 0; 
            Timestamp tsEffBegDt = null ;
            Timestamp tsEffEndDt = null ;
            DcSsiCargo arrDcSsiCargo[] = dataHandler.
                getEgDataEntity()
                .getIndvNonFinInfo()
                .getDcSsiCargo() ;  
            ArrayList alTemp = null ;
            Object arrFromCargo[] = null ;
            HashMap hmResult = null ;
            hmResult = new HashMap() ;
            alTemp = new ArrayList() ;   

            if ( arrDcSsiCargo != null) {
                iLength =  arrDcSsiCargo.length  ;                                
            } else {
                iLength = 0 ;
            } 
            for (int i = 0 ; i < iLength ; i++){
                tsEffBegDt = arrDcSsiCargo[i].getEffBeginDt() ;   
                tsEffEndDt = arrDcSsiCargo[i].getEffEndDt() ;  
                // The validity check uses only the begin and end dates, the same check used for
                // disability determinations and services.
                if ( validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt, dataHandler) ) {                  
                        alTemp.add(arrDcSsiCargo[i]) ;                           
                }    
            }         
            arrFromCargo = (DcSsiCargo[])
                alTemp.toArray(new DcSsiCargo[alTemp.size()]) ;   
            iLength = arrFromCargo.length ;
            ArrayList arrayList = null ;
            for (int i = 0;i < iLength ; i++){          
                if ( ! hmResult.containsKey(
                    new Long( ((DcSsiCargo)arrFromCargo[i]).getIndvId() )
                ) ){
                    arrayList = new ArrayList() ;
                    arrayList.add(arrFromCargo[i])  ;    
                    hmResult.put( 
                        new Long(
                            ((DcSsiCargo)arrFromCargo[i]).getIndvId() 
                        ),
                        arrayList
                    ) ;
                } else {
                    arrayList = (ArrayList) hmResult.get( 
                        new Long(
                            ((DcSsiCargo)arrFromCargo[i]).getIndvId() 
                        )                    
                    );
                    arrayList.add(arrFromCargo[i])  ;    
                    hmResult.put( 
                        new Long(
                            ((DcSsiCargo)arrFromCargo[i]).getIndvId() 
                        ),
                        arrayList
                    ) ;
                }
            }
            
            Set se = hmResult.keySet() ; 
            Iterator it = se.iterator() ;
            Long lTempIndvId = null ;
            while ( it.hasNext() ) {
                lTempIndvId = (Long)it.next() ;   
                arrayList = null ;
                arrayList = (ArrayList)hmResult.get(lTempIndvId) ;
                hmResult.put( 
                    lTempIndvId,
                    (DcSsiCargo[]) arrayList.toArray(
                        new DcSsiCargo[arrayList.size()]
                    )
                ) ;
            }            
            return hmResult ;
        } //end Method filterSsiInfoMonthlyHM         
    
    /**
     * Returns a map from individual id to a DcServicesMaCargo[] of date-valid records. Every valid
     * record is kept in input order.
     */
    public HashMap filterServicesMaInfoMonthlyHM() throws EDBCException{
                int iLength = 0; 
                Timestamp tsEffBegDt = null ;
                Timestamp tsEffEndDt = null ;
                DcServicesMaCargo arrDcServicesMaCargo[] = dataHandler
                      .getEgDataEntity()
                      .getIndvNonFinInfo()
                      .getDcServicesMaCargo() ;  
                ArrayList alTemp = null ;
                Object arrFromCargo[] = null ;
                HashMap hmResult = null ;
                hmResult = new HashMap() ;
                alTemp = new ArrayList() ;   

                if ( arrDcServicesMaCargo != null) {
                    iLength =  arrDcServicesMaCargo.length  ;                                
                } else {
                    iLength = 0 ;
                }
                for (int i = 0 ; i < iLength ; i++){
                    tsEffBegDt = arrDcServicesMaCargo[i].getEffBeginDt() ;   
                    tsEffEndDt = arrDcServicesMaCargo[i].getEffEndDt() ;  
                    if ( validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt, dataHandler) ) {
                        alTemp.add(arrDcServicesMaCargo[i]) ;      
                    }    
                }         
                arrFromCargo = (DcServicesMaCargo[])
                    alTemp.toArray(new DcServicesMaCargo[alTemp.size()]) ;   
                iLength = arrFromCargo.length ;
                ArrayList arrayList = null ;
                for (int i = 0;i < iLength ; i++){          
                    if ( ! hmResult.containsKey(
                        new Long( ((DcServicesMaCargo)arrFromCargo[i]).getIndvId() )
                    ) ){
                        arrayList = new ArrayList() ;
                        arrayList.add(arrFromCargo[i])  ;    
                        hmResult.put( 
                            new Long(
                                ((DcServicesMaCargo)arrFromCargo[i]).getIndvId() 
                            ),
                            arrayList
                        ) ;
                    } else {
                        arrayList = null ;
                        arrayList = (ArrayList) hmResult.get( 
                            new Long(
                                ((DcServicesMaCargo)arrFromCargo[i]).getIndvId() 
                            )                    
                        );
                        arrayList.add(arrFromCargo[i])  ;    
                        hmResult.put( 
                            new Long(
                                ((DcServicesMaCargo)arrFromCargo[i]).getIndvId() 
                            ),
                            arrayList
                        ) ;
                    }
                }
                
                Set se = hmResult.keySet() ; 
                Iterator it = se.iterator() ;
                Long lTempIndvId = null ;
                while ( it.hasNext() ) {
                    lTempIndvId = (Long)it.next() ;   
                    arrayList = null ;
                    arrayList = (ArrayList)hmResult.get(lTempIndvId) ;
                    hmResult.put( 
                        lTempIndvId,
                        (DcServicesMaCargo[]) arrayList.toArray(
                            new DcServicesMaCargo[arrayList.size()]
                        )
                    ) ;
                } 
                return hmResult ;
            } //end Method filterServicesMaInfoMonthlyHM 
   
 /**
  * Returns a map from individual id to a DcIndvNonCooperationCargo[]. A record is kept if its
  * dates pass the validator, if its sequence number is in the list from getEdDcIndvDisqForEDM, or
  * if its type code is one of the listed codes.
  */
 public HashMap filterIndvNonCooperationInfoMonthlyHM() throws EDBCException{
                int iLength = 0; 
                Timestamp tsEffBegDt = null ;
                Timestamp tsEffEndDt = null ;
                EdIndvPenaltiesCargo edIndvPenaltiesCargo[] = null;
                DcIndvNonCooperationCargo arrDcIndvNonCooperationCargo[] = dataHandler
                    .getEgDataEntity()
                    .getIndvNonFinInfo()
                    .getDcIndvNonCooperationCargo() ;  
                ArrayList alTemp = null ;
                Object arrFromCargo[] = null ;
                HashMap hmResult = null ;
                hmResult = new HashMap() ;
                alTemp = new ArrayList() ;
                ArrayList alTempMaxNoncoop = new ArrayList();
                  
                if ( arrDcIndvNonCooperationCargo != null) {
                    iLength =  arrDcIndvNonCooperationCargo.length  ;                                
                } else {
                    iLength = 0 ;
                }
                // Matching below uses List.contains with a Long argument, so only Long elements in
                // this list can match a sequence number.
                List nonCoopSeqNumListEDM = getEdDcIndvDisqForEDM('i');
                Long tmpNonCoopSeqNum = null;
                for (int i = 0 ; i < iLength ; i++){
                    // The conviction date, when present, replaces the non-cooperation begin date
                    // as the start passed to the validator.
                    tsEffBegDt = arrDcIndvNonCooperationCargo[i].getNonCoopBeginDt() ; 
                    if ( null != arrDcIndvNonCooperationCargo[i].getConvictionDt() ) {
                        tsEffBegDt = arrDcIndvNonCooperationCargo[i].getConvictionDt() ;
                    }    
                    tmpNonCoopSeqNum = new Long(arrDcIndvNonCooperationCargo[i].getNonCoopSeqNum());
                    if (tsEffEndDt == null) {
                        alTempMaxNoncoop.add(arrDcIndvNonCooperationCargo[i]);
                    }  
                
                    // The date check and the sequence list come first. The type-code branches then
                    // keep records that failed both, so records with these codes are kept
                    // regardless of dates.
                    if ( validator.isValidRecordForNonCoop(tsEffBegDt, tsEffEndDt, dataHandler) 
                            || nonCoopSeqNumListEDM.contains(tmpNonCoopSeqNum)
                    ){                          
                      alTemp.add(arrDcIndvNonCooperationCargo[i]) ;
                    } else if ( arrDcIndvNonCooperationCargo[i]
                    .getNonCoopTypeCd()
                    .equalsIgnoreCase("OAG") ){
                        alTemp.add(arrDcIndvNonCooperationCargo[i]) ;
                    } else if ( arrDcIndvNonCooperationCargo[i]
                    .getNonCoopTypeCd()
                    .equalsIgnoreCase("ET")
                      || arrDcIndvNonCooperationCargo[i]
                                    .getNonCoopTypeCd()
                                    .equalsIgnoreCase("FSSP")
                     || arrDcIndvNonCooperationCargo[i]
                     .getNonCoopTypeCd()
                      .equalsIgnoreCase("FACO")
                     || arrDcIndvNonCooperationCargo[i]
                     .getNonCoopTypeCd()
                     .equalsIgnoreCase("FSCO") ){
                    alTemp.add(arrDcIndvNonCooperationCargo[i]) ;
                }
                    
                }         
                // Grouping and the array conversion below follow the same steps as the other
                // filters. Records keep their filtered order within each individual.
                arrFromCargo = (DcIndvNonCooperationCargo[])
                    alTemp.toArray(new DcIndvNonCooperationCargo[alTemp.size()]) ;   
                iLength = arrFromCargo.length ;
                
                ArrayList arrayList = null ;
                for (int i = 0;i < iLength ; i++){          
                    if ( ! hmResult.containsKey(
                        new Long( ( (DcIndvNonCooperationCargo) arrFromCargo[i])
                        .getIndvId() )
                    ) ){
                        arrayList = new ArrayList() ;
                        arrayList.add(arrFromCargo[i])  ;    
                        hmResult.put( 
                            new Long(
                              ( (DcIndvNonCooperationCargo) arrFromCargo[i])
                              .getIndvId() 
                            ),
                            arrayList
                        ) ;
                    } else {
                        arrayList = null ;
                        arrayList = (ArrayList) hmResult.get( 
                            new Long(
                              ( (DcIndvNonCooperationCargo) arrFromCargo[i])
                              .getIndvId() 
                            )                    
                        );
                        arrayList.add(arrFromCargo[i])  ;    
                        hmResult.put( 
                            new Long(
                              ( (DcIndvNonCooperationCargo) arrFromCargo[i])
                              .getIndvId() 
                            ),
                              arrayList
                           ) ;
                    }
                }
                
                Set se = hmResult.keySet() ; 
                Iterator it = se.iterator() ;
                Long lTempIndvId = null ;
                while ( it.hasNext() ) {
                    lTempIndvId = (Long)it.next() ;   
                    arrayList = null ;
                    arrayList = (ArrayList)hmResult.get(lTempIndvId) ;
                    // Replaces each list with a typed array. No key is added or removed, so the
                    // key set iterator remains usable.
                    hmResult.put( 
                        lTempIndvId,
                        (DcIndvNonCooperationCargo[]) arrayList.toArray(
                            new DcIndvNonCooperationCargo
                                [arrayList.size()]
                        )
                    ) ;
                }
                return hmResult ;
  } //end Method filterIndvNonCooperationInfoMonthlyHM
 
}
