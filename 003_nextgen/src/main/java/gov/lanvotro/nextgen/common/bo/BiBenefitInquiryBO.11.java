package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.collection.custom.VBiWarrantDetailCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.util.ArrayList;

/**
 * Business object for benefit inquiry warrant details. Without a connection it lets the collection
 * build its own.
 */
public class BiBenefitInquiryBO
{
    private Connection connection = null;

    /**
     * Builds one detail cargo per warrant row that matches the request. Returns null, not an empty
     * array, when the warrant link number is 0, when no individual, case or EDG number is given,
     * or when nothing matches.
     */
    public BiBenefitDetailCargo[] getcdcWarrantDetailsForBIVBD( BiBenefitDetailCargo benefitCargo, long indvId ) throws GenericRunTimeException
    {
        BiBenefitDetailCargo benefitCargos[] = null;
        VBiWarrantDetailCargo[] benefitWarrantCargos = null;
        VBiWarrantDetailCollection benefitWarrantColl = null;

        try{
            VBiWarrantDetailCargo[] benefitParamCargos = new VBiWarrantDetailCargo[]{ new VBiWarrantDetailCargo() };

            // Both branches use the same select size; they differ only in whether the collection
            // gets this class's connection.
            if(connection == null)
            {
                benefitWarrantColl = new VBiWarrantDetailCollection();
                benefitWarrantColl.setSelectSize(1000);
            }
            else
            {
                benefitWarrantColl = new VBiWarrantDetailCollection(connection);
                benefitWarrantColl.setSelectSize(1000);
            }

            // A warrant link number of 0 means no lookup runs, so benefitWarrantCargos stays null.
            if(benefitCargo.getWarrantLinkNum() != 0 )
            {
                // Look up by individual when one is given, otherwise by case/EDG
                if( indvId != 0 )
                {
                    benefitParamCargos[0].setCaseNum( benefitCargo.getCaseNum() );
                    benefitParamCargos[0].setT3WarrantLinkNum( benefitCargo.getWarrantLinkNum() );
                    benefitParamCargos[0].setT3ProviderId( benefitCargo.getProviderOrVendorID());
                    benefitParamCargos[0].setT3ServiceTypeCd(benefitCargo.getServiceTypeCd());
                    benefitParamCargos[0].setPaymentBeginDt(benefitCargo.getPaymentBeginDate());
                    benefitParamCargos[0].setPaymentEndDt(benefitCargo.getPaymentEndDate());
                    benefitParamCargos[0].setBenefitTypeCd(benefitCargo.getBenefitTypeCd());
                    benefitParamCargos[0].setT3IndvId(indvId);
                    benefitWarrantCargos = (VBiWarrantDetailCargo[])(VBiWarrantDetailCargo[])benefitWarrantColl.select("findByIndvWarrantLinkNumForViewBenefits",
                                                                                        benefitParamCargos );
                }
                else if( benefitCargo.getCaseNum() != 0 || benefitCargo.getEdgNum() != 0 )
                {
                    benefitParamCargos[0].setCaseNum( benefitCargo.getCaseNum() );
                    benefitParamCargos[0].setT3WarrantLinkNum( benefitCargo.getWarrantLinkNum() );
                    benefitParamCargos[0].setT3ProviderId( benefitCargo.getProviderOrVendorID());
                    benefitParamCargos[0].setT3ServiceTypeCd(benefitCargo.getServiceTypeCd());
                    benefitParamCargos[0].setPaymentBeginDt(benefitCargo.getPaymentBeginDate());
                    benefitParamCargos[0].setPaymentEndDt(benefitCargo.getPaymentEndDate());
                    benefitParamCargos[0].setBenefitTypeCd(benefitCargo.getBenefitTypeCd());
                    benefitWarrantCargos = (VBiWarrantDetailCargo[])(VBiWarrantDetailCargo[])benefitWarrantColl.select("findByCaseWarrantLinkNumForViewBenefits",
                                                                                        benefitParamCargos );
                }
            }

            if( benefitWarrantColl.getResultsSize() > 0 )
            {
                // Guards the case where no select ran in this call, so the result size check alone
                // is not enough.
                if( benefitWarrantCargos != null && benefitWarrantCargos.length > 0 )
                {
                    ArrayList v = new ArrayList();
                    int size = benefitWarrantCargos.length;
                    BiBenefitDetailCargo cargo = null;
                    VBiWarrantDetailCargo benefitWarrantCargo = null;
                    String payeeName = null;
                    int cdcAuthAmt = 0;

                    for( int i = 0; i < size; i++)
                    {
                        cargo = new BiBenefitDetailCargo();
                        benefitWarrantCargo = benefitWarrantCargos[i];
                        cargo.setGranteeOrCDCIndvIdNum( benefitWarrantCargo.getT3IndvId() );
                        cargo.setDocumentNum(benefitWarrantCargo.getDocumentNum());
                        cargo.setTotCdcUnitsBilled( benefitWarrantCargo.getCdcUnitsBilled());
                        cargo.setPaymentBeginDate( benefitWarrantCargo.getPaymentBeginDt());
                        cargo.setPaymentEndDate(benefitWarrantCargo.getPaymentEndDt());
                        // Computed from the request cargo rather than from the current warrant
                        // row.
                        cdcAuthAmt = totalCDCUnitsAuthorized(benefitCargo);
                        cargo.setTotAuthorizedHrs(cdcAuthAmt);
                        cargo.setPaidAmount(benefitWarrantCargo.getT3IssuanceAmt());
                        cargo.setProgramCd(benefitWarrantCargo.getProgramCd());
                        cargo.setEdgNum(benefitWarrantCargo.getEdgNum());
                        cargo.setCaseNum(benefitWarrantCargo.getCaseNum());
                        cargo.setBiWarrantNumber(benefitWarrantCargo.getWarrantNum());
                        cargo.setWarrantLinkNum( benefitWarrantCargo.getT1WarrantLinkNum());
                        cargo.setBenefitNum( benefitWarrantCargo.getBenefitNum());
                        cargo.setProviderOrVendorID(benefitWarrantCargo.getT3ProviderId());
                        payeeName = BiUtils.formatNmForScreens(benefitWarrantCargo.getOrgName(),
                                            benefitWarrantCargo.getPayeeFirstName(), benefitWarrantCargo.getPayeeMidName(), benefitWarrantCargo.getPayeeLastName());
                        cargo.setProviderName(payeeName);
                        // Null name parts are stored as empty strings. The provider name above is
                        // formatted from the raw values, including the org name.
                        cargo.setLastName((benefitWarrantCargo.getPayeeLastName() == null)? "" : benefitWarrantCargo.getPayeeLastName());
                        cargo.setFirstName((benefitWarrantCargo.getPayeeFirstName() == null)? "" : benefitWarrantCargo.getPayeeFirstName());
                        cargo.setMiddleName((benefitWarrantCargo.getPayeeMidName() == null)? "" : benefitWarrantCargo.getPayeeMidName());
                        cargo.setVoidSwitch(benefitWarrantCargo.getVoidSw());

                        // The returned cargo replaces the local reference, so later setters apply
                        // to that object.
                        cargo = getAgeGenderCd(benefitWarrantCargo.getCaseNum(), benefitWarrantCargo.getEdgNum(), cargo);

                        DcIndvCargo [] dcCargos = null;
                        DcIndvCargo dcCargo = null;
                        BiPayeeInfoBO payeeBo = new BiPayeeInfoBO();
                        // Any failure in the individual lookup is ignored. dcCargos then stays
                        // null, and the row is still returned without a payee name.
                        try
                        {
                            dcCargos = payeeBo.getIndvData( "findByIndividualId", benefitWarrantCargo.getT3IndvId() );
                        }
                        catch( Exception e ){}
                        String granteeName;
                        if( dcCargos != null && dcCargos.length > 0 )
                        {
                            // Only the first matching individual record is used to build the payee
                            // name.
                            dcCargo = dcCargos[0];
                            granteeName = BiUtils.formatNmForScreens(null, dcCargo.getFirstName(), dcCargo.getMidName()
                                                    , dcCargo.getLastName());
                            cargo.setPayeeName( granteeName );
                        }

                        v.add(cargo);
                    }
                    benefitCargos = new BiBenefitDetailCargo[v.size()];
                    v.toArray(benefitCargos);
                }
            }
            return benefitCargos;
        }
        catch(Exception ae)
        {
            // Every failure, including one from the select, comes out as this exception. Only the
            // original message is carried.
            throw new GenericRunTimeException("Error in getting data from warrant Detail:"+ae.getMessage());
        }
    }
}
