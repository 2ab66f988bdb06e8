/*
 * Stores RtFieldDomainCargo objects in order, and the first also acts as the current cargo.
 * getCargo returns it, creating a blank one when the list is empty, and setCargo installs or
 * replaces it. Arrays come in through setResults, which replaces, or setGenericResults, which
 * appends, and go out through getResults and getRemoteCargos.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.RtFieldDomainCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds RtFieldDomainCargo rows of RT_FIELD_DOMAIN. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class RtFieldDomainCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.RtFieldDomain";
	}

	public RtFieldDomainCollection()
	{
		super();
	}

	public RtFieldDomainCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "RtFieldDomain:";
	}

	/**
	 * Adds a blank cargo when empty, so a getter call on a new collection leaves one element
	 * behind.
	 */
	public RtFieldDomainCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new RtFieldDomainCargo());
		}
		return (RtFieldDomainCargo) this.get(0);
	}

	/**
	 * Replacement at index 0 keeps the size fixed when elements already exist.
	 */
	public void setCargo(RtFieldDomainCargo newCargo)
	{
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
		// ClassCastException for another cargo type; null reaches setCargo and is stored.
		this.setCargo((RtFieldDomainCargo) cargo);
	}

	public void setResults(RtFieldDomainCargo[] cbArray)
	{
		// Full replacement of the contents. A null array empties the collection before the length
		// access throws.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, RtFieldDomainCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to existing contents. Null or objects of another type do nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof RtFieldDomainCargo[])
		{
			RtFieldDomainCargo[] cbArray = (RtFieldDomainCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public RtFieldDomainCargo[] getResults()
	{
		// Sized to size() so toArray fills it directly.
		RtFieldDomainCargo[] cbArray = new RtFieldDomainCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public RtFieldDomainCargo getResults(int idx)
	{
		return (RtFieldDomainCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A matching array is returned as the same reference, and a lone cargo is wrapped in an array
	 * of length 1.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof RtFieldDomainCargo[])
		{
			return (RtFieldDomainCargo[]) obj;
		}
		else if (obj instanceof RtFieldDomainCargo)
		{
			RtFieldDomainCargo[] cargos = { (RtFieldDomainCargo) obj };
			return cargos;
		}
		// Returned for null and for any other type.
		return null;
	}
}
