/*
 * Holds InSsaQocVrfStgCargo rows in insertion order on AbstractCollectionImpl and casts them back
 * to the typed class on the way out. Rows can be bulk-loaded from an array or from an untyped
 * object, replaced by index, or treated as one cargo at index 0. That index-0 cargo is what the
 * AbstractCargo accessors read and write for framework code.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSsaQocVrfStgCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSsaQocVrfStgCargo rows of IN_SSA_QOC_VRF_STG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSsaQocVrfStgCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSsaQocVrfStg";
	}

	public InSsaQocVrfStgCollection()
	{
		super();
	}

	public InSsaQocVrfStgCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSsaQocVrfStg:";
	}

	/**
	 * Returns index 0, first adding a blank InSsaQocVrfStgCargo if the collection is empty.
	 */
	public InSsaQocVrfStgCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InSsaQocVrfStgCargo());
		}
		return (InSsaQocVrfStgCargo) this.get(0);
	}

	/**
	 * The size check picks between add and set. With 0 rows the cargo becomes row 0; with 1 or
	 * more, only row 0 is replaced and the rest stay.
	 */
	public void setCargo(InSsaQocVrfStgCargo newCargo)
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
		this.setCargo((InSsaQocVrfStgCargo) cargo);
	}

	/**
	 * Discards all current rows, then appends each array element in order. An empty array leaves
	 * the collection empty.
	 */
	public void setResults(InSsaQocVrfStgCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSsaQocVrfStgCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InSsaQocVrfStgCargo[])
		{
			InSsaQocVrfStgCargo[] cbArray = (InSsaQocVrfStgCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * toArray writes into an array of exactly size() elements, and that array is returned. Index
	 * order in the collection is kept in the result.
	 */
	public InSsaQocVrfStgCargo[] getResults()
	{
		InSsaQocVrfStgCargo[] cbArray = new InSsaQocVrfStgCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSsaQocVrfStgCargo getResults(int idx)
	{
		return (InSsaQocVrfStgCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InSsaQocVrfStgCargo[])
		{
			return (InSsaQocVrfStgCargo[]) obj;
		}
		else if (obj instanceof InSsaQocVrfStgCargo)
		{
			InSsaQocVrfStgCargo[] cargos = { (InSsaQocVrfStgCargo) obj };
			return cargos;
		}
		return null;
	}
}
