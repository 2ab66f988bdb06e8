/*
 * Keeps an ordered list of InSolqXrefCargo objects in the inherited AbstractCollectionImpl storage
 * and offers typed ways to fill and read it. It supports replacing or copying out the whole array,
 * replacing or reading by index, and a single-cargo view at index 0. The AbstractCargo accessors
 * only cast and delegate to the typed single-cargo methods.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSolqXrefCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSolqXrefCargo rows of IN_SOLQ_XREF. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSolqXrefCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSolqXref";
	}

	public InSolqXrefCollection()
	{
		super();
	}

	public InSolqXrefCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSolqXref:";
	}

	/**
	 * Creates row 0 on demand: on an empty collection it appends a blank cargo, so size goes from
	 * 0 to 1 and later calls return that same object. On a non-empty collection, rows after 0 are
	 * not touched.
	 */
	public InSolqXrefCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InSolqXrefCargo());
		}
		return (InSolqXrefCargo) this.get(0);
	}

	public void setCargo(InSolqXrefCargo newCargo)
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
		this.setCargo((InSolqXrefCargo) cargo);
	}

	public void setResults(InSolqXrefCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSolqXrefCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends rather than replaces, unlike setResults. Any argument that is not an InSolqXrefCargo
	 * array, null included, is dropped without error.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InSolqXrefCargo[])
		{
			InSolqXrefCargo[] cbArray = (InSolqXrefCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InSolqXrefCargo[] getResults()
	{
		InSolqXrefCargo[] cbArray = new InSolqXrefCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSolqXrefCargo getResults(int idx)
	{
		return (InSolqXrefCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns an array argument as the same reference, wraps a lone cargo in a one-element array,
	 * and returns null for anything else.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InSolqXrefCargo[])
		{
			return (InSolqXrefCargo[]) obj;
		}
		else if (obj instanceof InSolqXrefCargo)
		{
			InSolqXrefCargo[] cargos = { (InSolqXrefCargo) obj };
			return cargos;
		}
		return null;
	}
}
