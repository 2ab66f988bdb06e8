/*
 * Handles client search, register and update requests by filling in the caller's CCICargo here and
 * wrapping it alone in a new CCICollection. The upgrade publish call instead goes through
 * CCICollection.execute with "WS". The three local methods change the cargo passed in, so the
 * caller's object and the collection's only element are the same instance.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CCICargo;
import gov.lanvotro.nextgen.common.collection.custom.CCICollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.exception.FwException;

import java.util.List;

public class CCIBO
{

	public CCIBO()
	{
	}

	public CCICollection searchCCIClients(CCICargo p_oCargo)
	{
		
		//mock CCI response
		String cciPersonId=FwProperty.getInstance().getProperty("Application","CCI_ID");
		// The ID comes from the CCI_ID entry of the Application properties, so every search
		// returns that one ID with a 100.0 match whatever the input holds.
		p_oCargo.setPersonID(cciPersonId);
		p_oCargo.setPercentageMatch(100.0);
		
		CCICollection cciCollection= new CCICollection();
		cciCollection.add(p_oCargo);
		return cciCollection;
	}
	
	public CCICollection registerClients(CCICargo p_oCargo)
	{
		
		//mock CCI response
		p_oCargo.setRegisteredPersonIndicator("Y");
		
		CCICollection cciCollection= new CCICollection();
		cciCollection.add(p_oCargo);
		return cciCollection;
	}
	
	public CCICollection updateClients(CCICargo p_oCargo)
	{
		
		//mock CCI response
		p_oCargo.setRegisteredPersonIndicator("Y");
		
		CCICollection cciCollection= new CCICollection();
		cciCollection.add(p_oCargo);
		return cciCollection;
	}

    public CCICollection publishClientsUpgrade(CCICargo p_oCargo)
    {
        // The call name passed here is the operation that extractCCIinfo runs through execute.
        CCICollection cciCollection = extractCCIinfo(p_oCargo, "publishClientsUpgrade");

        return cciCollection;
    }

    private CCICollection extractCCIinfo(CCICargo p_oCargo, String typeOfCall)
    {

        CCICollection cciCollection = new CCICollection();
        // The input cargo is set first so execute can use it, and it stays as the result when the
        // call returns no rows.
        cciCollection.setCargo(p_oCargo);

        try
        {
            List<CCICargo> searchClientslist = cciCollection.execute("WS", typeOfCall);

            if (searchClientslist.iterator().hasNext())
            {
                // Only the first returned cargo is kept; any later rows are dropped.
                CCICargo cciCargoExtract = searchClientslist.iterator().next();
                cciCollection.setCargo(cciCargoExtract);
            }
        } 
        catch(FwException fw){
            // FwException reaches the caller. Any other exception is passed on wrapped in a
            // RuntimeException.
            throw fw;
        }
        catch (Exception e)
        {
            // other errors reach the caller wrapped in a RuntimeException
            throw new RuntimeException(e);
        }

        return cciCollection;
    }		
	
}
