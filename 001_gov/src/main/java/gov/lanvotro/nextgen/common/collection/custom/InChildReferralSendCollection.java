/*
 * Gives a typed view of InChildReferralSendCargo objects held in the framework's collection base.
 * One path uses element 0 as a single record: getCargo creates it on demand, setCargo replaces or
 * appends it, and the AbstractCargo methods reach it through those two. The other path moves whole
 * arrays in and out, with setResults replacing the contents, setGenericResults appending, and
 * getResults copying them into a new typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InChildReferralSendCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InChildReferralSendCargo rows of IN_CHILD_REFERRAL_SEND. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InChildReferralSendCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InChildReferralSend";
	}

	public InChildReferralSendCollection()
	{
		super();
	}

	public InChildReferralSendCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InChildReferralSend:";
	}

	public InChildReferralSendCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InChildReferralSendCargo());
		}
		return (InChildReferralSendCargo) this.get(0);
	}

	public void setCargo(InChildReferralSendCargo newCargo)
	{
		// On an empty collection set(0, ...) has no slot to replace, so the cargo is appended
		// instead; otherwise only element 0 changes and later elements stay.
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((InChildReferralSendCargo) cargo);
	}

	public void setResults(InChildReferralSendCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InChildReferralSendCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InChildReferralSendCargo[])
		{
			InChildReferralSendCargo[] cbArray = (InChildReferralSendCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InChildReferralSendCargo[] getResults()
	{
		// The array is sized to the current element count and filled by toArray; the return value
		// of toArray is not used, so the method relies on the passed array being filled.
		InChildReferralSendCargo[] cbArray = new InChildReferralSendCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InChildReferralSendCargo getResults(int idx)
	{
		return (InChildReferralSendCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InChildReferralSendCargo[])
		{
			// An array is returned as the same object, not copied, so changes to it are visible to
			// whoever passed it.
			return (InChildReferralSendCargo[]) obj;
		}
		else if (obj instanceof InChildReferralSendCargo)
		{
			InChildReferralSendCargo[] cargos = { (InChildReferralSendCargo) obj };
			return cargos;
		}
		return null;
	}
}
