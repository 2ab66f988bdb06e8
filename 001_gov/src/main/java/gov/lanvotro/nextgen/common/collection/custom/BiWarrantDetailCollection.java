/*
 * Holds BiWarrantDetailCargo objects for two styles of use: one current record through getCargo
 * and setCargo, and a result set through the setResults, setGenericResults and getResults methods.
 * The generic AbstractCargo accessors delegate to the single-record pair. getRemoteCargos converts
 * an argument into a BiWarrantDetailCargo array without touching what is stored.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantDetailCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiWarrantDetailCargo rows of BI_WARRANT_DETAIL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiWarrantDetailCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Returns the package name joined with the entity name, without the Collection suffix.
		return "gov.lanvotro.nextgen.common.collection.custom.BiWarrantDetail";
	}

	public BiWarrantDetailCollection()
	{
		super();
	}

	public BiWarrantDetailCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiWarrantDetail:";
	}

	public BiWarrantDetailCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BiWarrantDetailCargo());
		}
		return (BiWarrantDetailCargo) this.get(0);
	}

	public void setCargo(BiWarrantDetailCargo newCargo)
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
		// Goes through getCargo, so reading the generic cargo of an empty collection also adds a
		// default one.
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((BiWarrantDetailCargo) cargo);
	}

	public void setResults(BiWarrantDetailCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiWarrantDetailCargo cb)
	{
		// Replaces an entry that already exists; unlike setCargo, it has no append path for an
		// empty collection.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof BiWarrantDetailCargo[])
		{
			BiWarrantDetailCargo[] cbArray = (BiWarrantDetailCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiWarrantDetailCargo[] getResults()
	{
		BiWarrantDetailCargo[] cbArray = new BiWarrantDetailCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiWarrantDetailCargo getResults(int idx)
	{
		return (BiWarrantDetailCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array is returned as the same reference, a lone cargo is wrapped in a one-element
		// array, and anything else, null included, gives null.
		if (obj instanceof BiWarrantDetailCargo[])
		{
			return (BiWarrantDetailCargo[]) obj;
		}
		else if (obj instanceof BiWarrantDetailCargo)
		{
			BiWarrantDetailCargo[] cargos = { (BiWarrantDetailCargo) obj };
			return cargos;
		}
		return null;
	}
}
