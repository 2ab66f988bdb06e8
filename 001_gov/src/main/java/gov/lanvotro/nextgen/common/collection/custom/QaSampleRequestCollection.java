/*
 * Adapts AbstractCollectionImpl to hold QaSampleRequestCargo entries. Record-style callers share
 * slot 0 through getCargo, setCargo and their AbstractCargo forms, and list-style callers use the
 * results methods, which convert between the stored entries and QaSampleRequestCargo arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleRequestCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QaSampleRequestCargo rows of QA_SAMPLE_REQUEST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QaSampleRequestCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.QaSampleRequest";
	}

	public QaSampleRequestCollection()
	{
		super();
	}

	public QaSampleRequestCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		// Returns a constant label without any entry contents.
		return "QaSampleRequest:";
	}

	public QaSampleRequestCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new QaSampleRequestCargo());
		}
		return (QaSampleRequestCargo) this.get(0);
	}

	public void setCargo(QaSampleRequestCargo newCargo)
	{
		if (this.size() == 0)
		{
			// An empty collection takes this branch because set(0, ...) needs slot 0 to exist.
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
		// Another cargo subtype throws ClassCastException here before setCargo runs; null reaches
		// setCargo and is stored.
		this.setCargo((QaSampleRequestCargo) cargo);
	}

	public void setResults(QaSampleRequestCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, QaSampleRequestCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof QaSampleRequestCargo[])
		{
			QaSampleRequestCargo[] cbArray = (QaSampleRequestCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				// Adds after any existing entries; setResults is the variant that clears first.
				this.add(cbArray[i]);
			}
		}
	}

	public QaSampleRequestCargo[] getResults()
	{
		QaSampleRequestCargo[] cbArray = new QaSampleRequestCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public QaSampleRequestCargo getResults(int idx)
	{
		// Throws ClassCastException if the stored entry is of another type.
		return (QaSampleRequestCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QaSampleRequestCargo[])
		{
			return (QaSampleRequestCargo[]) obj;
		}
		else if (obj instanceof QaSampleRequestCargo)
		{
			QaSampleRequestCargo[] cargos = { (QaSampleRequestCargo) obj };
			return cargos;
		}
		return null;
	}
}
