/*
 * Wraps a list of VBvCollectionReferralCargo objects and exposes them as one current cargo, a
 * typed array or an AbstractCargo for generic framework code. The current cargo is the first
 * element, which getCargo creates when missing and setCargo adds or replaces. setResults clears
 * and refills the list, setGenericResults only appends arrays of this cargo type, and getResults
 * copies the list into a new array. getRemoteCargos works only on its argument and turns a cargo
 * or an array into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VBvCollectionReferralCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VBvCollectionReferralCargo rows of V_BV_COLLECTION_REFERRAL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VBvCollectionReferralCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The name returned is this class's qualified name with the Collection suffix removed.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VBvCollectionReferral";
	}

	public VBvCollectionReferralCollection()
	{
		super();
	}

	public VBvCollectionReferralCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VBvCollectionReferral:";
	}

	/**
	 * On an empty list a blank cargo is added first, so this always returns position 0 and may
	 * have grown the list to one.
	 */
	public VBvCollectionReferralCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VBvCollectionReferralCargo());
		}
		return (VBvCollectionReferralCargo) this.get(0);
	}

	public void setCargo(VBvCollectionReferralCargo newCargo)
	{
		// If the list is empty the cargo is appended, otherwise position 0 is overwritten and
		// later elements remain.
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
		this.setCargo((VBvCollectionReferralCargo) cargo);
	}

	public void setResults(VBvCollectionReferralCargo[] cbArray)
	{
		// Clearing runs first, so a null array empties the collection and then throws
		// NullPointerException at cbArray.length.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VBvCollectionReferralCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing; input that is not a VBvCollectionReferralCargo array, null
	 * included, does nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VBvCollectionReferralCargo[])
		{
			VBvCollectionReferralCargo[] cbArray = (VBvCollectionReferralCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VBvCollectionReferralCargo[] getResults()
	{
		VBvCollectionReferralCargo[] cbArray = new VBvCollectionReferralCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VBvCollectionReferralCargo getResults(int idx)
	{
		return (VBvCollectionReferralCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The array case is tested first; null or any other object gives null.
		if (obj instanceof VBvCollectionReferralCargo[])
		{
			return (VBvCollectionReferralCargo[]) obj;
		}
		else if (obj instanceof VBvCollectionReferralCargo)
		{
			VBvCollectionReferralCargo[] cargos = { (VBvCollectionReferralCargo) obj };
			return cargos;
		}
		return null;
	}
}
