/*
 * Wraps the framework's collection base with methods typed to InDatabrokerCargo. Element 0 serves
 * as the current record shared by getCargo, setCargo and the AbstractCargo pair, and getCargo
 * creates it lazily. Whole arrays are loaded by setResults or setGenericResults and read back by
 * getResults, while getRemoteCargos only converts its argument into an array and leaves the
 * collection alone.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InDatabrokerCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InDatabrokerCargo rows of IN_DATABROKER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InDatabrokerCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InDatabroker";
	}

	public InDatabrokerCollection()
	{
		super();
	}

	public InDatabrokerCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InDatabroker:";
	}

	public InDatabrokerCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Reading an empty collection stores a new blank cargo, so getResultsSize then returns
			// 1.
			this.add(new InDatabrokerCargo());
		}
		return (InDatabrokerCargo) this.get(0);
	}

	public void setCargo(InDatabrokerCargo newCargo)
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
		// A cargo of another class fails this cast with ClassCastException before setCargo runs.
		this.setCargo((InDatabrokerCargo) cargo);
	}

	public void setResults(InDatabrokerCargo[] cbArray)
	{
		// Clearing first makes this a full replacement; a null array fails when its length is
		// read.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InDatabrokerCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InDatabrokerCargo[])
		{
			InDatabrokerCargo[] cbArray = (InDatabrokerCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InDatabrokerCargo[] getResults()
	{
		InDatabrokerCargo[] cbArray = new InDatabrokerCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InDatabrokerCargo getResults(int idx)
	{
		return (InDatabrokerCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InDatabrokerCargo[])
		{
			return (InDatabrokerCargo[]) obj;
		}
		else if (obj instanceof InDatabrokerCargo)
		{
			InDatabrokerCargo[] cargos = { (InDatabrokerCargo) obj };
			return cargos;
		}
		// Null input lands here too, because instanceof is false for null.
		return null;
	}
}
