/*
 * Carries cargo rows either as a single record or as a result list. Record access always uses
 * position 0, created empty by getCargo when needed and replaced by setCargo, and the
 * abstract-cargo methods delegate to that pair. Result access loads from arrays, reads by index
 * and copies the rows back out to an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CoNodRequestDetailCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CoNodRequestDetailCargo rows of CO_NOD_REQUEST_DETAIL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CoNodRequestDetailCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CoNodRequestDetail";
	}

	public CoNodRequestDetailCollection()
	{
		super();
	}

	public CoNodRequestDetailCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CoNodRequestDetail:";
	}

	public CoNodRequestDetailCargo getCargo()
	{
		// Empty collections are filled with a new cargo first so the get(0) below has an element.
		if (this.size() == 0)
		{
			this.add(new CoNodRequestDetailCargo());
		}
		return (CoNodRequestDetailCargo) this.get(0);
	}

	public void setCargo(CoNodRequestDetailCargo newCargo)
	{
		// setCargo on an empty collection adds; once a row exists it overwrites position 0, so
		// repeated calls keep a single first cargo.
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
		this.setCargo((CoNodRequestDetailCargo) cargo);
	}

	public void setResults(CoNodRequestDetailCargo[] cbArray)
	{
		// Replaces the contents: any rows from earlier loads or from getCargo's placeholder are
		// dropped.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CoNodRequestDetailCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CoNodRequestDetailCargo[])
		{
			CoNodRequestDetailCargo[] cbArray = (CoNodRequestDetailCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CoNodRequestDetailCargo[] getResults()
	{
		CoNodRequestDetailCargo[] cbArray = new CoNodRequestDetailCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CoNodRequestDetailCargo getResults(int idx)
	{
		return (CoNodRequestDetailCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array is handed back as is; a single cargo becomes a one-element array; null and
		// other types give null.
		if (obj instanceof CoNodRequestDetailCargo[])
		{
			return (CoNodRequestDetailCargo[]) obj;
		}
		else if (obj instanceof CoNodRequestDetailCargo)
		{
			CoNodRequestDetailCargo[] cargos = { (CoNodRequestDetailCargo) obj };
			return cargos;
		}
		return null;
	}
}
