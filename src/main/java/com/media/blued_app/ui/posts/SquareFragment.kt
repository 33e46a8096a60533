package com.media.blued_app.ui.posts

/**
 * A BaseFragment inflated from FragmentPostsBinding, adding nothing of its own.
 */
class SquareFragment : com.media.common.base.core.BaseFragment<com.media.blued_app.databinding.FragmentPostsBinding>()
