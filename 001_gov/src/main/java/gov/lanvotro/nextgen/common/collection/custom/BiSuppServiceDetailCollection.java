/*
 * Stores BiSuppServiceDetailCargo objects using the list-like methods of AbstractCollectionImpl
 * and exposes them as a typed array and as a current cargo at position 0. The AbstractCargo
 * accessors forward to getCargo and setCargo, so generic and typed callers share that first
 * element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiSuppServiceDetailCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiSuppServiceDetailCargo rows of BI_SUPP_SERVICE_DETAIL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiSuppServiceDetailCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiSuppServiceDetail";
	}

	public BiSuppServiceDetailCollection()
	{
		super();
	}

	public BiSuppServiceDetailCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiSuppServiceDetail:";
	}

	/**
	 * Appends a blank cargo when nothing is held, so a first read grows size() from 0 to 1.
	 */
	public BiSuppServiceDetailCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BiSuppServiceDetailCargo());
		}
		return (BiSuppServiceDetailCargo) this.get(0);
	}

	/**
	 * Replaces position 0 when elements exist and appends only when empty, so later elements keep
	 * their positions.
	 */
	public void setCargo(BiSuppServiceDetailCargo newCargo)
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

	/**
	 * The cast fails with ClassCastException for any AbstractCargo that is not a
	 * BiSuppServiceDetailCargo.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((BiSuppServiceDetailCargo) cargo);
	}

	public void setResults(BiSuppServiceDetailCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiSuppServiceDetailCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, unlike setResults, and does nothing for input of another type.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof BiSuppServiceDetailCargo[])
		{
			BiSuppServiceDetailCargo[] cbArray = (BiSuppServiceDetailCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiSuppServiceDetailCargo[] getResults()
	{
		BiSuppServiceDetailCargo[] cbArray = new BiSuppServiceDetailCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiSuppServiceDetailCargo getResults(int idx)
	{
		return (BiSuppServiceDetailCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not consult this collection; it turns a single cargo into a one-element array, passes
	 * an array through and returns null for other input.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiSuppServiceDetailCargo[])
		{
			return (BiSuppServiceDetailCargo[]) obj;
		}
		else if (obj instanceof BiSuppServiceDetailCargo)
		{
			BiSuppServiceDetailCargo[] cargos = { (BiSuppServiceDetailCargo) obj };
			return cargos;
		}
		return null;
	}
}
