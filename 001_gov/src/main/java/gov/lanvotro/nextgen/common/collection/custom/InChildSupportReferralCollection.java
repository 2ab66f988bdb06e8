/*
 * Holds InChildSupportReferralCargo objects in the framework's collection base and casts them to
 * that type for callers. Element 0 doubles as a single record: getCargo creates a blank one when
 * needed, setCargo writes it, and getAbstractCargo and setAbstractCargo route framework calls
 * through those. Arrays enter through setResults, which replaces, and setGenericResults, which
 * appends, and leave through getResults, which builds a new array each call.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InChildSupportReferralCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InChildSupportReferralCargo rows of IN_CHILD_SUPPORT_REFERRAL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InChildSupportReferralCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InChildSupportReferral";
	}

	public InChildSupportReferralCollection()
	{
		super();
	}

	public InChildSupportReferralCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InChildSupportReferral:";
	}

	public InChildSupportReferralCargo getCargo()
	{
		// When the collection is empty a blank cargo is added and returned, so a caller that only
		// reads still leaves one element behind.
		if (this.size() == 0)
		{
			this.add(new InChildSupportReferralCargo());
		}
		return (InChildSupportReferralCargo) this.get(0);
	}

	public void setCargo(InChildSupportReferralCargo newCargo)
	{
		// Appending covers the empty case because set(0, ...) needs an existing slot; with
		// elements present only the first is replaced.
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
		this.setCargo((InChildSupportReferralCargo) cargo);
	}

	public void setResults(InChildSupportReferralCargo[] cbArray)
	{
		// The passed array must be non-null because its length is read; its elements are added in
		// index order after the old ones are cleared.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InChildSupportReferralCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InChildSupportReferralCargo[])
		{
			InChildSupportReferralCargo[] cbArray = (InChildSupportReferralCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InChildSupportReferralCargo[] getResults()
	{
		InChildSupportReferralCargo[] cbArray = new InChildSupportReferralCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InChildSupportReferralCargo getResults(int idx)
	{
		return (InChildSupportReferralCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InChildSupportReferralCargo[])
		{
			// The caller's array is handed back unchanged; no copy is made.
			return (InChildSupportReferralCargo[]) obj;
		}
		else if (obj instanceof InChildSupportReferralCargo)
		{
			InChildSupportReferralCargo[] cargos = { (InChildSupportReferralCargo) obj };
			return cargos;
		}
		return null;
	}
}
