/*
 * Gives typed access to QaSampleCriteriaNegCargo entries kept in an AbstractCollectionImpl.
 * getAbstractCargo and setAbstractCargo let framework code that knows only AbstractCargo reach the
 * same slot-0 record as getCargo and setCargo. The results methods handle the whole list as
 * arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleCriteriaNegCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QaSampleCriteriaNegCargo rows of QA_SAMPLE_CRITERIA_NEG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QaSampleCriteriaNegCollection extends AbstractCollectionImpl
{
	/**
	 * Held at 1 so serialized forms stay readable; a different value breaks reading older ones.
	 */
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.QaSampleCriteriaNeg";
	}

	public QaSampleCriteriaNegCollection()
	{
		super();
	}

	public QaSampleCriteriaNegCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "QaSampleCriteriaNeg:";
	}

	public QaSampleCriteriaNegCargo getCargo()
	{
		if (this.size() == 0)
		{
			// Calling getCargo or getAbstractCargo on an empty collection therefore grows it by
			// one blank entry.
			this.add(new QaSampleCriteriaNegCargo());
		}
		return (QaSampleCriteriaNegCargo) this.get(0);
	}

	public void setCargo(QaSampleCriteriaNegCargo newCargo)
	{
		// An empty collection needs add because slot 0 does not exist yet; otherwise the first
		// entry is overwritten.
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
		// A different cargo subtype throws ClassCastException here, and the collection is left
		// unchanged.
		this.setCargo((QaSampleCriteriaNegCargo) cargo);
	}

	public void setResults(QaSampleCriteriaNegCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, QaSampleCriteriaNegCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof QaSampleCriteriaNegCargo[])
		{
			QaSampleCriteriaNegCargo[] cbArray = (QaSampleCriteriaNegCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public QaSampleCriteriaNegCargo[] getResults()
	{
		// Zero entries give a zero-length array rather than null.
		QaSampleCriteriaNegCargo[] cbArray = new QaSampleCriteriaNegCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public QaSampleCriteriaNegCargo getResults(int idx)
	{
		return (QaSampleCriteriaNegCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QaSampleCriteriaNegCargo[])
		{
			return (QaSampleCriteriaNegCargo[]) obj;
		}
		else if (obj instanceof QaSampleCriteriaNegCargo)
		{
			QaSampleCriteriaNegCargo[] cargos = { (QaSampleCriteriaNegCargo) obj };
			return cargos;
		}
		return null;
	}
}
