/*
 * Collects EdIndvIncDtlsCargo objects in the list storage of AbstractCollectionImpl, with a
 * single-cargo view at the head of the list and array methods for the full set. Because the single
 * view creates a blank head cargo when the list is empty, calling getCargo before the array
 * methods changes what they return.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvIncDtlsCargo rows of ED_INDV_INC_DTLS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvIncDtlsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtls";
	}

	public EdIndvIncDtlsCollection()
	{
		super();
	}

	public EdIndvIncDtlsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvIncDtls:";
	}

	/**
	 * With no stored elements a blank cargo is appended before reading, so size goes from 0 to 1
	 * as a side effect of this getter.
	 */
	public EdIndvIncDtlsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdIndvIncDtlsCargo());
		}
		return (EdIndvIncDtlsCargo) this.get(0);
	}

	public void setCargo(EdIndvIncDtlsCargo newCargo)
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
		this.setCargo((EdIndvIncDtlsCargo) cargo);
	}

	public void setResults(EdIndvIncDtlsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Uses set, not add, so it overwrites the cargo at an existing position and leaves the size
	 * unchanged.
	 */
	public void setResults(int idx, EdIndvIncDtlsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends rather than replacing and ignores anything that is not an EdIndvIncDtlsCargo array,
	 * so a single cargo passed here is dropped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdIndvIncDtlsCargo[])
		{
			EdIndvIncDtlsCargo[] cbArray = (EdIndvIncDtlsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdIndvIncDtlsCargo[] getResults()
	{
		EdIndvIncDtlsCargo[] cbArray = new EdIndvIncDtlsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvIncDtlsCargo getResults(int idx)
	{
		return (EdIndvIncDtlsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Independent of the stored cargos: arrays pass through, a single cargo is wrapped, other
	 * input yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvIncDtlsCargo[])
		{
			return (EdIndvIncDtlsCargo[]) obj;
		}
		else if (obj instanceof EdIndvIncDtlsCargo)
		{
			EdIndvIncDtlsCargo[] cargos = { (EdIndvIncDtlsCargo) obj };
			return cargos;
		}
		return null;
	}
}
