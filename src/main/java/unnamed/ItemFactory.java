package unnamed;

public final class ItemFactory implements OpenHelper.Factory {

    @Override
    public final OpenHelper create(final OpenHelper.Configuration context) {
        return new DefaultOpenHelper(context.context, context.name, context.callback, context.useNoBackupDirectory);
    }
}
