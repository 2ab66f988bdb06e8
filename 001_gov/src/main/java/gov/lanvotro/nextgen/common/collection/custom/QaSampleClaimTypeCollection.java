/*
 * Keeps QaSampleClaimTypeCargo entries in an AbstractCollectionImpl, read either as one record
 * through getCargo or as an array through getResults. setResults replaces the contents while
 * setGenericResults appends to them, so the order of those calls decides what getResults returns.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QaSampleClaimTypeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QaSampleClaimTypeCargo rows of QA_SAMPLE_CLAIM_TYPE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QaSampleClaimTypeCollection extends AbstractCollectionImpl
{
	/**
	 * Kept at 1; changing it makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.QaSampleClaimType";
	}

	public QaSampleClaimTypeCollection()
	{
		super();
	}

	public QaSampleClaimTypeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "QaSampleClaimType:";
	}

	public QaSampleClaimTypeCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new QaSampleClaimTypeCargo());
		}
		return (QaSampleClaimTypeCargo) this.get(0);
	}

	public void setCargo(QaSampleClaimTypeCargo newCargo)
	{
		// When entries exist, only slot 0 changes: a collection of 3 stays at 3 and keeps entries
		// 1 and 2.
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
		// Another cargo subtype fails here with ClassCastException before anything is stored. Null
		// passes the cast and goes to slot 0.
		this.setCargo((QaSampleClaimTypeCargo) cargo);
	}

	public void setResults(QaSampleClaimTypeCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, QaSampleClaimTypeCargo cb)
	{
		// Unlike setCargo, there is no add fallback here; the index goes straight to set.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Any other argument, including null or a lone cargo, is silently ignored.
		if (obj instanceof QaSampleClaimTypeCargo[])
		{
			QaSampleClaimTypeCargo[] cbArray = (QaSampleClaimTypeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public QaSampleClaimTypeCargo[] getResults()
	{
		QaSampleClaimTypeCargo[] cbArray = new QaSampleClaimTypeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public QaSampleClaimTypeCargo getResults(int idx)
	{
		return (QaSampleClaimTypeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QaSampleClaimTypeCargo[])
		{
			return (QaSampleClaimTypeCargo[]) obj;
		}
		else if (obj instanceof QaSampleClaimTypeCargo)
		{
			QaSampleClaimTypeCargo[] cargos = { (QaSampleClaimTypeCargo) obj };
			return cargos;
		}
		return null;
	}
}
