/*
 * Holds QaSampleCountyCargo entries in an AbstractCollectionImpl. Single-record code goes through
 * getCargo and setCargo, which create the first entry when the list is empty. List code moves
 * arrays in and out through setResults, setGenericResults and getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleCountyCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QaSampleCountyCargo rows of QA_SAMPLE_COUNTY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QaSampleCountyCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.QaSampleCounty";
	}

	public QaSampleCountyCollection()
	{
		super();
	}

	public QaSampleCountyCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		// Returns only a fixed label; the entries are not listed.
		return "QaSampleCounty:";
	}

	public QaSampleCountyCargo getCargo()
	{
		if (this.size() == 0)
		{
			// The blank cargo is stored before it is returned, so the caller's edits to it stay in
			// the collection, and repeated calls return that same entry.
			this.add(new QaSampleCountyCargo());
		}
		return (QaSampleCountyCargo) this.get(0);
	}

	public void setCargo(QaSampleCountyCargo newCargo)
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
		this.setCargo((QaSampleCountyCargo) cargo);
	}

	public void setResults(QaSampleCountyCargo[] cbArray)
	{
		this.clear();
		// Entries are added in array order, so afterwards getResults(i) returns cbArray[i].
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, QaSampleCountyCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof QaSampleCountyCargo[])
		{
			QaSampleCountyCargo[] cbArray = (QaSampleCountyCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public QaSampleCountyCargo[] getResults()
	{
		// With zero entries this gives a zero-length array, never null.
		QaSampleCountyCargo[] cbArray = new QaSampleCountyCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public QaSampleCountyCargo getResults(int idx)
	{
		return (QaSampleCountyCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QaSampleCountyCargo[])
		{
			return (QaSampleCountyCargo[]) obj;
		}
		else if (obj instanceof QaSampleCountyCargo)
		{
			// A lone cargo is wrapped so that both cargo forms come back as an array.
			QaSampleCountyCargo[] cargos = { (QaSampleCountyCargo) obj };
			return cargos;
		}
		return null;
	}
}
