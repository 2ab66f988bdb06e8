package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AddressDetailCargo;
import gov.lanvotro.nextgen.common.collection.custom.AddressDetailCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

/**
 * This business object helps to add/save or update data in AddressDetail table
 */
public class AddressDetailBO extends AbstractBO
{
    private String     user   = null;
    private ILog       logger = FwServiceFactory.getInstance().create(ILog.class);

    public AddressDetailBO() throws Exception
    {
        super();
    }

    /**
     * 
     * @param oldcargo
     * @param newcargo
     * @return Addres Detail required for saving or updating to query the Address seq num of the entry.
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws Exception
     */
    public long addUpdateAddress(AddressDetailCargo oldcargo, AddressDetailCargo newcargo) throws ApplicationException, FrameworkException, Exception
    {
        // Returns the sequence number of the stored address. If any field differs between the two
        // cargos, a matching or new row is used; otherwise the existing row matching newcargo is
        // used. Both cargos must be non-null.
        long seqNum = 0;
        boolean dataChanged = false;
        AddressDetailCollection addressDetailColl = new AddressDetailCollection();

        // Compares seven address fields. A difference in any one of them, including null against
        // non-null, sends the call down the insert path.
        if (checkChange(oldcargo.getAddrLine(), newcargo.getAddrLine()) || checkChange(oldcargo.getAddrLine1(), newcargo.getAddrLine1()) || checkChange(oldcargo.getAddrCity(), newcargo.getAddrCity()) || checkChange(oldcargo.getAddrStateCd(), newcargo.getAddrStateCd())
                || checkChange(oldcargo.getAddrCountryCd(), newcargo.getAddrCountryCd()) || checkChange(oldcargo.getAddrZip4(), newcargo.getAddrZip4()) || checkChange(oldcargo.getAddrZip5(), newcargo.getAddrZip5()))
        {
            dataChanged = true;
        }

        if (dataChanged)
        {
            seqNum = insertAddress(newcargo);
        }
        else
        {
            // This path expects a match to exist already. An empty or null lookup result makes the
            // index on the next lines throw.
            addressDetailColl.setCargo(newcargo);
            AddressDetailCargo[] addrDtlCollArr = (AddressDetailCargo[]) addressDetailColl
                    .select("findByStrtNameCityStateCountry");
            seqNum = addrDtlCollArr[0].getSequenceNum();
        }
        return seqNum;

    }

    /**
     * Takes the address and inserts the address into Address Detail table
     * 
     * @param newcargo
     * @return Address detail cargo having insert value
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws Exception
     */
    public long insertAddress(AddressDetailCargo newcargo) throws ApplicationException, FrameworkException, Exception
    {
        // Looks the address up first, so an identical address reuses its row instead of creating a
        // duplicate.
        long seqNum = 0;
        AddressDetailCollection addressDetailColl = new AddressDetailCollection();
        AddressDetailCollection addressDetailCollInsert = new AddressDetailCollection();

        // before saving address check whether the address is already exist
        // else save the address

        addressDetailColl.setCargo(newcargo);
        AddressDetailCargo[] addrDtlCollArr = (AddressDetailCargo[]) addressDetailColl.select("findByStrtNameCityStateCountry");
        if (addrDtlCollArr != null && addrDtlCollArr.length > 0)
        {
            seqNum = addrDtlCollArr[0].getSequenceNum();
        }
        else
        {
            // Inserts through a second collection. The sequence number is then read from newcargo,
            // the same object that was just added.
            addressDetailCollInsert.add(newcargo);
            addressDetailCollInsert.insert();
            seqNum = addressDetailColl.getCargo().getSequenceNum();
        }
        return seqNum;
    }

    /**
     * Gets the Address Detail cargo by sequence number calling the find sequence number
     * 
     * @param addressSeqNum
     * @return Returns cargo having the sequencenumber
     */
    public AddressDetailCargo[] getAddressBySeqNum(long addressSeqNum) throws ApplicationException, FrameworkException, Exception
    {
        // Builds a probe cargo with only the sequence number set, for the findBySequenceNumber
        // query.
        AddressDetailCargo addressDetailCargo = new AddressDetailCargo();
        AddressDetailCollection addressDetailColl = new AddressDetailCollection();
        AddressDetailCargo[] addrDtlCollArr = null;
        addressDetailCargo.setSequenceNum(addressSeqNum);
        addressDetailColl.setCargo(addressDetailCargo);
        addrDtlCollArr = (AddressDetailCargo[]) addressDetailColl.select("findBySequenceNumber");
        return addrDtlCollArr;
    }

    /**
     * Null-aware comparison: two nulls are equal, and exactly one null counts as changed.
     * Otherwise the comparison is exact, so "Main St" against "main st" counts as a change.
     */
    public boolean checkChange(String oldValue, String newValue)
    {
        if (oldValue == null && newValue != null)
            return true;
        else if (newValue == null && oldValue != null)
            return true;
        else if (newValue == null && oldValue == null)
            return false;
        else if (!newValue.equals(oldValue))
            return true;
        else
            return false;
    }

}
