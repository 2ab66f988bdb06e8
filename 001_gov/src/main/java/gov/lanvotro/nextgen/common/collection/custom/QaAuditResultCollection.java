/*
 * Keeps QaAuditResultCargo objects in the inherited list. The list is read as one record at index
 * 0 by getCargo and setCargo, or as a whole by the results methods, and the AbstractCargo pair
 * forwards to the typed pair so generic code can use it too. Reading through getCargo on an empty
 * list inserts a blank cargo that then counts as a result.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.QaAuditResultCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds QaAuditResultCargo rows of QA_AUDIT_RESULT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class QaAuditResultCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.QaAuditResult";
	}

	public QaAuditResultCollection()
	{
		super();
	}

	public QaAuditResultCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "QaAuditResult:";
	}

	public QaAuditResultCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new QaAuditResultCargo());
		}
		return (QaAuditResultCargo) this.get(0);
	}

	public void setCargo(QaAuditResultCargo newCargo)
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
		this.setCargo((QaAuditResultCargo) cargo);
	}

	/**
	 * Clears before adding, so the array fully replaces the contents; a null array throws after
	 * the list has already been emptied.
	 */
	public void setResults(QaAuditResultCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, QaAuditResultCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends rather than replaces; input that is not a QaAuditResultCargo array, including null
	 * or a single cargo, is skipped without error.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof QaAuditResultCargo[])
		{
			QaAuditResultCargo[] cbArray = (QaAuditResultCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public QaAuditResultCargo[] getResults()
	{
		QaAuditResultCargo[] cbArray = new QaAuditResultCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	/**
	 * The index must address an existing entry; the element is cast back to QaAuditResultCargo.
	 */
	public QaAuditResultCargo getResults(int idx)
	{
		return (QaAuditResultCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof QaAuditResultCargo[])
		{
			return (QaAuditResultCargo[]) obj;
		}
		else if (obj instanceof QaAuditResultCargo)
		{
			QaAuditResultCargo[] cargos = { (QaAuditResultCargo) obj };
			return cargos;
		}
		return null;
	}
}
